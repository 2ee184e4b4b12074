/*
 * Holds a uid, nickname and avatar, and any of them may be null.
 */
package com.alroto.ozo.libozocommon.bean.group

data class GroupAddUserInfoItemBean(
    val uid: String?,
    val nickname: String?,
    val avatar: String?,// 头像
)
