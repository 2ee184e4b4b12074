/*
 * Mutable serializable charge entry; only amount (-1.0), first_label and first_reward (the text
 * "0") have defaults, so every other field must be supplied.
 */
package com.alroto.ozo.libozocommon.bean.charge

import java.io.Serializable

data class OzoChargeItemBean(
    var amount: Double = -1.0,
    var currency_sign: String,
    var award_id: Int,
    var diamond: Int,
    var dollar: Double,
    var id: Int,
    var product_id: String,
    var remark: String,
    var state: Int,
    var first_label: String = "",
    var first_reward: String = "0"
) : Serializable
