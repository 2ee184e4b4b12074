/*
 * Immutable description of one recharge method, Serializable so Java serialization can carry it.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class RechargeMethodItem(
    val area: String,
    val icon: String,
    val id: String,
    val method: String,
    val name: String,
    val text: Double,
    val title: String
): Serializable
