/*
 * Pairs a list of award_content strings with a single invite_code string.
 */
package com.alroto.ozo.libozocommon.bean.invite

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoInviteRuleBean(
    val award_content: List<String>,
    val invite_code: String,
): OzoBaseData()
