/*
 * A callback object that posts each OzoBaseData it receives to the given ResultViewModel's result
 * LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.ResultViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BindManageViewModelBindManage1(private val viewModel: ResultViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.result.postValue(it)
    }
}
