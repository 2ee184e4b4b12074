/*
 * Bundles user detail, currency, settings, ability and social platforms for the user center; only
 * pass_live_person has a default, false.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class UserCenterBean(
    val user_detail: OzoUserBrief?,
    val currency_brief: OzoCurrencyBrief?,
    val settings: OzoSettingBean?,
    val pass_live_person: Boolean = false,
    val audio_references: List<String>,
    var platform: List<OzoMineSocialBean>,
    val ability:Ability?
) : OzoBaseData() {

}
