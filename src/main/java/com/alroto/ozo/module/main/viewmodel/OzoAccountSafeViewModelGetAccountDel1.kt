/*
 * A callback object that posts each OzoBaseData it receives to the given AccountDeleteViewModel's
 * result LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AccountDeleteViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoAccountSafeViewModelGetAccountDel1(private val viewModel: AccountDeleteViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.result.postValue(it)
    }
}
