/*
 * Posts each account-apply result to the view model's applyAccountLiveData for observers on the
 * main thread.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.user.OzoAccountApplyBean

class ApplyAccountCallback(private val model: OzoChatViewModel) : ((OzoAccountApplyBean) -> Unit) {
    override fun invoke(it: OzoAccountApplyBean) {
        model?.applyAccountLiveData?.postValue(it)
    }
}
