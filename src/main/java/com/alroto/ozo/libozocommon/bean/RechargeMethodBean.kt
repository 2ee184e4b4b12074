/*
 * Holds the recharge payment methods plus nullable, mutable amount, currency and id lists; extends
 * OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class RechargeMethodBean(
    val list: List<RechargeMethodItem>,
    var amount: Double?,
    var dollar: Double?,
    var currencySign: String?,
    var diamond: Int?,
    var payermax_history: Boolean?,
    var sku_ids:List<String>?,
    var item_ids:List<String>?,
) :
    OzoBaseData()
