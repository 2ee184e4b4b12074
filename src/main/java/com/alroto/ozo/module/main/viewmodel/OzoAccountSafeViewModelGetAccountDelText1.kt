/*
 * A callback object that posts each OzoAccountDelBean it receives to the given
 * AccountDeleteViewModel's accountDelete LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AccountDeleteViewModel
import com.alroto.ozo.libozocommon.bean.OzoAccountDelBean

class OzoAccountSafeViewModelGetAccountDelText1(private val viewModel: AccountDeleteViewModel) : (OzoAccountDelBean) -> Unit {
    override fun invoke(it: OzoAccountDelBean) {
        viewModel.accountDelete.postValue(it)
    }
}
