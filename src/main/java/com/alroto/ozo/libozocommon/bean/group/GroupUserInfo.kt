/*
 * Holds a nullable uid, nickname and avatar, with the same fields as GroupAddUserInfoItemBean but
 * as a separate type.
 */
package com.alroto.ozo.libozocommon.bean.group

data class GroupUserInfo(
    val uid: String?,
    val nickname: String?,
    val avatar: String?,// 头像
)
