/*
 * Carries total and approximate strings plus a list of statement items.
 */
package com.alroto.ozo.libozocommon.bean.invite

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class InviteWithdrawBean(
    val total: String,
    val approximate: String,
    val statement: List<InviteWithdrawItem>,
): OzoBaseData()
