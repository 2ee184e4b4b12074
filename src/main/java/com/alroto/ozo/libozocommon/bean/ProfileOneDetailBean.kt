/*
 * Serializable nested entry whose fields are all strings; ProfileOneItemBean holds a list of
 * these.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class ProfileOneDetailBean(
    val `comment_type`: String,
    val `content`: String,
    val `id`: String,
    val `msg_uid`: String,
    val `nickname`: String,
    val `type`: String
) : Serializable
