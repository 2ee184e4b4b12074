package com.alroto.ozo.libozocommon.bean

/**
 * The friendship level between the host and a user: level and value from the server, the texts
 * of the level dialog (title, level_text, diff_upgrade_text), the gift tip of the chat and whether
 * the chat shows its extra (audio) buttons.
 */
data class OzoFriendLevelBean(
    val uid: String? = null,
    val level: Int = 0,
    val value: Long = 0,
    val title: String? = null,
    val level_text: String? = null,
    val diff_upgrade_text: String? = null,
    val gift_text: String? = null,
    val audio_button: Boolean = false,
) : OzoBaseData()
