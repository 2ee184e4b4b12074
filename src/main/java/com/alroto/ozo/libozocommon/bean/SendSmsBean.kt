package com.alroto.ozo.libozocommon.bean

/**
 * The answer to a login SMS send: whether it went out and the delivery method ("0" SMS, "1" WhatsApp)
 * that the server used, which the code screen reads back.
 */
data class SendSmsBean(
    val ok: Boolean,
    val method: String
) : OzoBaseData()
