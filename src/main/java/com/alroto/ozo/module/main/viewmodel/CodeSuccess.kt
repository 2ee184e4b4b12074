/*
 * Success callback for OzoSetViewModel.getCode that posts the received OzoEasterEggBean to its
 * code LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean

class CodeSuccess(private val viewModel : OzoSetViewModel) : Function1<OzoEasterEggBean, Unit> {
    override fun invoke(it: OzoEasterEggBean) {
        viewModel.code.postValue(it)
    }
}
