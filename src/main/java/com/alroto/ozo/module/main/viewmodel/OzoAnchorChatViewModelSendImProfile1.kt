/*
 * A callback object that posts each OzoBaseData it receives to the OzoAnchorChatViewModel's
 * sendImProfileResult.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class OzoAnchorChatViewModelSendImProfile1(private val viewModel: OzoAnchorChatViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.sendImProfileResult.postValue(it)
    }
}
