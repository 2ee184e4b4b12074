package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoAddSocialViewModelUpUserPlatFromWinfo1(private val viewModel: OzoAddSocialViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // The response body is ignored. Success only sets flag to true.
        viewModel.flag.postValue(true)
    }
}
