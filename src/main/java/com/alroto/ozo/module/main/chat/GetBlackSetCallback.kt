/*
 * Copies the type and sendTime given at construction onto the returned bean, then posts that bean
 * to blackSetLiveData, so observers see which request it answers.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.bean.OzoSetBlackBean

class GetBlackSetCallback(
    private val type: String,
    private val sendTime: Long?,
    private val model: OzoChatViewModel
) : ((OzoSetBlackBean) -> Unit) {
    override fun invoke(it: OzoSetBlackBean) {
        it.type = type
        it.sendTime = sendTime
        model?.blackSetLiveData?.postValue(it)
    }
}
