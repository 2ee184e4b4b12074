/*
 * Delivers a fetched OzoConfigBean to GooglePhoneLoginViewModel.configLiveData via postValue, so
 * its observers receive it on the main thread.
 */
package com.alroto.ozo.module.login

import app.login.GooglePhoneLoginViewModel
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean

class GetConfigCallback(
    private val viewModel: GooglePhoneLoginViewModel
) : (OzoConfigBean) -> Unit {
    override fun invoke(config: OzoConfigBean) {
        viewModel.configLiveData.postValue(config)
    }
}
