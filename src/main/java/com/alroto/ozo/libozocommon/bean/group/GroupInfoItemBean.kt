/*
 * Holds a group's avatar, id and name as non-null strings.
 */
package com.alroto.ozo.libozocommon.bean.group

data class GroupInfoItemBean(
    val group_avatar: String,
    val group_id: String,
    val group_name: String,
)
