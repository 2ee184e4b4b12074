/*
 * A serializable withdrawal channel entry, with every field, including ok, kept as a string.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class WithdrawChannelItemData(
    val id: String,
    val ok: String,
    val payment_type: String,
    val text: String,

    val sn: String
) : Serializable
