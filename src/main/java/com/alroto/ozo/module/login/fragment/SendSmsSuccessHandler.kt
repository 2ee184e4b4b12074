/*
 * When invoked with a SendSmsBean, copies its method into the view model code that
 * onCountDownFinish compares, then starts a fresh countdown that reports to the fragment.
 */
package com.alroto.ozo.module.login.fragment

import com.alroto.ozo.libozocommon.bean.SendSmsBean
import app.login.SmsViewModel
import app.util.CountDownHelper

class SendSmsSuccessHandler(
    private val viewModel: SmsViewModel,
    private val fragment: OzoInputPhoneCodeFragment
) : (SendSmsBean) -> Unit {
    override fun invoke(bean: SendSmsBean) {
        viewModel.code = bean.method
        
        fragment.countDownTimer = CountDownHelper(60, 1)
        fragment.countDownTimer?.also {
            it.finishListener = fragment
            it.tickListener = fragment
            it.timer.start()
        }
    }
}
