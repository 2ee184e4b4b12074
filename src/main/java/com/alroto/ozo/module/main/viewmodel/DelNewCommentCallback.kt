/*
 * On success, ignores the response body and posts the position captured at construction to
 * deletedCommentPosition.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class DelNewCommentCallback(private val viewModel: TrainViewModel, private val postion: Int) :
    (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        viewModel.deletedCommentPosition.postValue(postion)
    }
}
