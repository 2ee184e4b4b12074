package com.alroto.ozo.libozocommon.bean

/**
 * The banks of a withdrawal region, sorted by initial.
 */
data class WithdrawBankDataOzo(
    val list: List<WithdrawBankItemData>?
) : OzoBaseData()
