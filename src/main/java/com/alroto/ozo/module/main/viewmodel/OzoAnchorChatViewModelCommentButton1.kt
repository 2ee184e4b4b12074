/*
 * A callback object that posts each OzoBaseData it receives to the OzoAnchorChatViewModel's
 * commentButtonResult.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoAnchorChatViewModelCommentButton1(private val viewModel: OzoAnchorChatViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.commentButtonResult.postValue(it)
    }
}
