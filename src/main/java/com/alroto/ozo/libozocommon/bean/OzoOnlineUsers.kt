package com.alroto.ozo.libozocommon.bean

/**
 * 在线用户列表
 */
data class OzoOnlineUsers(
    var uids: List<String>
) : OzoBaseData()
