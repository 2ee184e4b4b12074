/*
 * Receives a failed verification request and takes no action.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * 校验验证码失败
 */
object SmsViewModelVerifyFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
