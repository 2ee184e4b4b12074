/*
 * Success callback that posts an OzoBaseData result to OzoStudyViewModel's commentResult LiveData
 * through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class CommentButtonSuccess(private val viewModel : OzoStudyViewModel) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        viewModel.commentResult.postValue(it)
    }
}
