/*
 * When invoked with a RequestFail, re-enables count_down so the user can request again, and stops
 * and discards the countdown without changing its text or the WhatsApp options.
 */
package com.alroto.ozo.module.login.fragment

import com.alroto.ozo.libozocommon.net.RequestFail
import kotlinx.android.synthetic.main.fragment_user_input_phone_code.*

class SendSmsFailureHandler(
    private val fragment: OzoInputPhoneCodeFragment
) : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        fragment.count_down?.isEnabled = true
        
        // 清理倒计时资源
        fragment.countDownTimer?.also {
            it.timer.cancel()
            it.finishListener = null
            fragment.countDownTimer = null
        }
    }
}
