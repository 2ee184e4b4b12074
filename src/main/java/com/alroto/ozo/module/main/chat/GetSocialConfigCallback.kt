/*
 * Posts each social-config result to the view model's socialConfigLiveData for observers on the
 * main thread.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.user.OzoMineSocialBean

class GetSocialConfigCallback(private val model: OzoChatViewModel) : ((OzoMineSocialBean) -> Unit) {
    override fun invoke(it: OzoMineSocialBean) {
        model?.socialConfigLiveData?.postValue(it)
    }
}
