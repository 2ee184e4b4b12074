package com.alroto.ozo.libozocommon.bean

/**
 * The account's switch settings: its role, its new-profile permission ("1" anchor, "2" manage,
 * "3" admin), the tip shown under new profiles, and which entries of the settings screen show.
 */
data class SetSwitchBean(
    val role: String?,
    val new_profile_permission: String?,
    val new_profile_text: String?,
    val train_anchor: Boolean = false, val anchor_list: Boolean = false, val manage_list: Boolean = false, val manage_award: Boolean = false,
    val profile: Boolean = false, val tng: Boolean = false, val new_profile: Boolean = false, val remove_manage_anchor: Boolean = false
) : OzoBaseData()
