package com.alroto.ozo.libozocommon.bean

/**
 * Answer to a match reply: the uid of the matched peer.
 */
data class OzoMatchReplyBean(
    val uid: String
) : OzoBaseData()
