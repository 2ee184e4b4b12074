/*
 * Callback for an SMS code check that posts the result to codeVerifyLiveData only when its ok flag
 * is true; otherwise nothing is posted.
 */
package com.jalrivio.module.earning.bind.phone

import phonebind.BindPhoneViewModel
import com.alroto.ozo.libozocommon.bean.authentication.OzoSmsVerifyBean

class BindPhoneViewModelCodeVerfy1(
    private val viewModel: BindPhoneViewModel
) : Function1<OzoSmsVerifyBean, Unit> {
    override fun invoke(it: OzoSmsVerifyBean) {
        val allVerify = it.ok
        if (allVerify) {
            viewModel.codeVerifyLiveData.postValue(it)
        }
    }
}
