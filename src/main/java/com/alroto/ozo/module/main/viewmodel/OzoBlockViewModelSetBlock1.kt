/*
 * Success callback for setBlock: posts the server's OzoBaseData reply, unchanged, to the view
 * model's blockResult.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoBlockViewModelSetBlock1(
    private val viewModel: OzoBlockViewModel
) : (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        val it = p1
        viewModel.blockResult.postValue(it)
    }
}
