/*
 * Success handler for an add request: ignores the response and posts true to
 * TngSetViewModel.addSuccess.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class AddGcashSuccessCallback(private val viewModel: TngSetViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        viewModel.addSuccess.postValue(true)
    }
}
