package com.alroto.ozo.libozocommon.bean

/**
 * Texts the server gives when matching stops, on a timeout or when it is closed.
 */
data class OzoMatchingTimeoutBean(
    val forbidden_timeout_text: String?,
    val forbidden_stop_text: String?
) : OzoBaseData()
