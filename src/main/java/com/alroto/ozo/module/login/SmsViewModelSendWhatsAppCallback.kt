/*
 * After a WhatsApp send succeeds, passes the returned method on to SmsViewModel.setCode.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import com.alroto.ozo.libozocommon.bean.SendSmsBean

/**
 * 发送WhatsAapp成功
 */
class SmsViewModelSendWhatsAppCallback(private val viewModel: SmsViewModel) :
    (SendSmsBean) -> Unit {
    override fun invoke(it: SendSmsBean) {
        viewModel.setCode(it.method)
    }
}
