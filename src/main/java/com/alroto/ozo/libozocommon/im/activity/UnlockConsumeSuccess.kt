/*
 * Success handler for the consume request. It asks Rong to set the unlocked flag on the message
 * expansion, with UnlockConsumeCallback finishing the work, and signals a completed charge.
 */
package com.alroto.ozo.libozocommon.im.activity

import app.pay.callbacks.KeyedLiveDataStore
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.util.HashMap
import viewmodel.PictureViewModel

class UnlockConsumeSuccess(
    private val messageId: String,
    private val message: Message,
    private val viewModel: PictureViewModel
) : Function1<OzoBaseData, Unit> {
    override fun invoke(it: OzoBaseData) {
        //请求成功，更新消息为已解锁
        val map = HashMap<String, String>()
        map["unlocked"] = "true"
        RongIMClient.getInstance().updateMessageExpansion(map, messageId, UnlockConsumeCallback(message, map, viewModel))
        // Posted as soon as the update is requested, before UnlockConsumeCallback reports its
        // outcome.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("charge_success").postValue(true)
    }
}
