/*
 * A callback object that posts each AnswerBean it receives to the given AnswerViewModel's answer
 * LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.AnswerViewModel
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean

class AnswerViewModelGetNewPQuestions1(private val viewModel: AnswerViewModel) : (AnswerBean) -> Unit {
    override fun invoke(it: AnswerBean) {
        viewModel.answer.postValue(it)
    }
}
