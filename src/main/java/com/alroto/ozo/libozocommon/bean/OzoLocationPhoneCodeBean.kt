package com.alroto.ozo.libozocommon.bean

/**
 * The phone area code ("+86") that the server found for a location.
 */
data class OzoLocationPhoneCodeBean(
    val area: String
) : OzoBaseData()
