/*
 * Callback that posts every send-SMS response unchanged to the view model's sendSmsLiveData.
 */
package com.jalrivio.module.earning.bind.phone

import phonebind.BindPhoneViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BindPhoneViewModelSendSMS1(
    private val viewModel: BindPhoneViewModel): Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        viewModel.sendSmsLiveData.postValue(it)
    }
}
