/*
 * Holds nine string fields for balance, phone, region and minimum-amount values on top of
 * OzoBaseData; nothing is parsed or checked here.
 */
package com.alroto.ozo.libozocommon.bean

data class AnchorWalletDataOzo (
    val balance: String,
    val phone_verify: String,
    val phone: String,
    val first_min_dollar: String,
    val first_withdraw_text: String,
    val min_dollar: String,
    val region: String,
    val region_icon: String,
    val phone_prefix: String

) : OzoBaseData()
