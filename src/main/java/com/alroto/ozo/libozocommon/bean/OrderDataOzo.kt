/*
 * Holds one payment order's details, mostly as plain strings; only productId and dollar can be
 * reassigned after construction, and dollar is 0.0 unless given.
 */
package com.alroto.ozo.libozocommon.bean

data class OrderDataOzo(
        val order_nid: String,
        val payment_method: String,
        val other_url: String,
        val merchant_id: String,
        val biz_type: String,
        val token: String,
        val total_amount: String,
        val currency: String,
        val country_code: String,
        val uid: String,
        val subject: String,
        val reference: String,
        var productId: String,
        var dollar: Double = 0.0,
):OzoBaseData()
