/*
 * Wraps a list of withdrawal channel items and extends OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class WithdrawChannelDataOzo(
    val list: List<WithdrawChannelItemData>
) : OzoBaseData()
