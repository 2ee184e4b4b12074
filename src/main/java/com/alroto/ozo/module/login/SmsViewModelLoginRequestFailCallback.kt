/*
 * Receives a failed login request and takes no action.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * 登录请求失败
 */
object SmsViewModelLoginRequestFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
