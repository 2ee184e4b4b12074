/*
 * A callback object that posts each OzoBaseData it receives to the given AnswerViewModel's
 * saveResult LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AnswerViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class AnswerViewModelUpdateFirstNewPQuestions1(private val viewModel: AnswerViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.saveResult.postValue(it)
    }
}
