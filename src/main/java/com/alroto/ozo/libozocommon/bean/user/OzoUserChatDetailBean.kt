/*
 * Carries one chat item's text, sender, audio and photo fields as a Serializable data class.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoUserChatDetailBean(
    val comment_type: String,
    val uid: String,
    val content: String,
    val id: String,
    val msg_uid: String,
    val nickname: String,
    val type: String,
    var audio: String,
    var photo:String
) : Serializable
