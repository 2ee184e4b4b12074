package com.alroto.ozo.libozocommon.bean

/**
 * Log and chat limits from the server: who must upload logs (role "1", "2" or "3"), the voice
 * message limit in seconds, whether the create-group button shows, and the IM and reply timeouts.
 */
data class OzoLogUploadBean(
    val role: String,
    val audio_limit: Int,
    val create_group_button: Boolean,
    val record_limit: Long?,
    val cupid_reply_timeout: Int?
) : OzoBaseData()
