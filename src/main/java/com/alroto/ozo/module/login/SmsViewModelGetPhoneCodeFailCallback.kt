/*
 * Receives a failed phone-code request and takes no action.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * 获取国家手机区号失败
 */
object SmsViewModelGetPhoneCodeFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
