/*
 * Posts each wallet result to the view model's walletLiveData, which delivers it to observers on
 * the main thread.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.OzoWalletBean

class AnchorFriendLevelCallback(private val model: OzoChatViewModel) : ((OzoWalletBean) -> Unit) {
    override fun invoke(it: OzoWalletBean) {
        model?.walletLiveData?.postValue(it)
    }
}
