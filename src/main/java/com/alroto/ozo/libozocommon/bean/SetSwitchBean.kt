package com.alroto.ozo.libozocommon.bean

/**
 * The account's switch settings: its role, its new-profile permission ("1" anchor, "2" manage,
 * "3" admin) and the tip shown under new profiles.
 */
data class SetSwitchBean(
    val role: String?,
    val new_profile_permission: String?,
    val new_profile_text: String?
) : OzoBaseData()
