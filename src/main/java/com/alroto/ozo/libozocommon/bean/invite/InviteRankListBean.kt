/*
 * Wraps a list of rank entries in an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.invite

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class InviteRankListBean(
    val rank_list: List<InviteRankItemBean>,
): OzoBaseData()
