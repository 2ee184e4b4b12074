/*
 * A chat entry holding a user name, content and nested entries.
 */
package com.alroto.ozo.libozocommon.bean

/**
 * list is non-null, so leaf entries need an empty list.
 */
data class OzoAnchorChatListBean(
    val userName: String,
    val content:String,
    val list: List<OzoAnchorChatListBean>,
):OzoBaseData()
