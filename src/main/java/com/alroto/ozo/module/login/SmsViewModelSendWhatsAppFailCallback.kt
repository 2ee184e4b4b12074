/*
 * Receives a failed WhatsApp send request and takes no action.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * 发送WhatsAapp失败
 */
object SmsViewModelSendWhatsAppFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
