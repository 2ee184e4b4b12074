/*
 * Pairs today and total strings with a list of anchor entries.
 */
package com.alroto.ozo.libozocommon.bean.invite

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoInviteMemberBean(
    val today: String,
    val total: String,
    val anchors: List<OzoInviteNumBean>,
): OzoBaseData()
