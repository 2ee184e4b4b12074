/*
 * A callback object that posts each OzoBaseData it receives to the AnswerViewModel's updateResult
 * LiveData, not to saveResult.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AnswerViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class AnswerViewModelUpdateLastNewPQuestions1(private val viewModel: AnswerViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.updateResult.postValue(it)
    }
}
