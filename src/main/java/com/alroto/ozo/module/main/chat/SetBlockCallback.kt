/*
 * Posts each block result to whatever blockLiveData the view model holds at that moment.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class SetBlockCallback(private val model: OzoChatViewModel) : ((OzoBaseData) -> Unit) {
    override fun invoke(it: OzoBaseData) {
        model?.blockLiveData?.postValue(it)
    }
}
