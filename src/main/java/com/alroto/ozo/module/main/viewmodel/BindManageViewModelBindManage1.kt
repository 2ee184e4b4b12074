package com.alroto.ozo.module.main.viewmodel

import viewmodel.BindManageViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class BindManageViewModelBindManage1(private val viewModel: BindManageViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        // Passes the bind response on to viewModel.result without changing it.
        viewModel.result.k(it)
    }
}
