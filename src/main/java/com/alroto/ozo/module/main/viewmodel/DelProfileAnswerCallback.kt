/*
 * Passes the response object straight to TrainViewModel.delProfileAnswerResult via postValue, so
 * observers receive it unchanged.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class DelProfileAnswerCallback(private val viewModel: TrainViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        viewModel.delProfileAnswerResult.postValue(p1)
    }
}
