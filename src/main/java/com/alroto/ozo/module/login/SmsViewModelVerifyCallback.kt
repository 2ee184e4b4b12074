/*
 * Publishes the verification response's ok value to checkResult for its observers.
 */
package com.alroto.ozo.module.login

import app.login.SmsViewModel
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean

/**
 * 校验验证码成功
 */
class SmsViewModelVerifyCallback(private val viewModel: SmsViewModel) :
    (OzoSmsVerifyBean) -> Unit {
    override fun invoke(it: OzoSmsVerifyBean) {
        viewModel.checkResult.value = it.ok
    }
}
