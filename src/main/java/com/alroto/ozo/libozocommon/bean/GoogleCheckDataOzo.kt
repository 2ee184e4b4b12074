/*
 * Mutable order, token and product Strings plus first, which defaults to false.
 */
package com.alroto.ozo.libozocommon.bean

data class GoogleCheckDataOzo(
    var orderId: String,
    var purchaseToken: String,
    var productId: String,
    var first : Boolean = false,
) : OzoBaseData()
