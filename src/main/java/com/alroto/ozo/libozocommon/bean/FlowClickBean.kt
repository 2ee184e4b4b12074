/*
 * OzoBaseData subtype carrying an integer day and price with a nickname.
 */
package com.alroto.ozo.libozocommon.bean

data class FlowClickBean(
    val day: Int,
    val price: Int,
    val nickname:String
): OzoBaseData()
