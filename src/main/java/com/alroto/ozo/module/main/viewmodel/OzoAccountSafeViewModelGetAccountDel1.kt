package com.alroto.ozo.module.main.viewmodel

import viewmodel.OzoAccountSafeViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

private class OzoAccountSafeViewModelGetAccountDel1(private val viewModel: OzoAccountSafeViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // Delivers the account deletion response to viewModel.result.
        viewModel.result.k(it)
    }
}
