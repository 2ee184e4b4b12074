package com.alroto.ozo.module.main.viewmodel

import viewmodel.OzoAccountSafeViewModel
import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean

private class OzoAccountSafeViewModelGetAccountDelText1(private val viewModel: OzoAccountSafeViewModel) : (OzoAccountDelBean) -> Unit {
    override fun invoke(it: OzoAccountDelBean) {
        // Delivers the OzoAccountDelBean response to the accountDelete LiveData.
        viewModel.accountDelete.k(it)
    }
}
