/*
 * Rong callback for writing the unlocked flag into the message expansion. On success it updates
 * the local message and announces it, and on either outcome it stops tracking the message.
 */
package com.alroto.ozo.libozocommon.im.activity

import app.pay.callbacks.KeyedLiveDataStore
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.json.JSONObject
import java.util.HashMap
import viewmodel.PictureViewModel

class UnlockConsumeCallback(
    private val message: Message,
    private val map: HashMap<String, String>,
    private val viewModel: PictureViewModel
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        //解锁后更新消息内容
        message.setExpansion(map)
        viewModel.messageTracker.remove(message.messageId)
        //通知页面更新
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusMessageUnlock").postValue(message)
        //组装结果信息（未使用）
        val content = JSONObject()
        content.put("is_success", true)
        content.put("fail_reason", "")
        content.put("target_UID", message.targetId)
    }

    /**
     * In this case the local message keeps its old expansion and nothing is posted to the unlock
     * channel.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode) {
        viewModel.messageTracker.remove(message.messageId)
        //组装结果信息（未使用）
        val content = JSONObject()
        content.put("is_success", false)
        content.put("fail_reason", "解锁图片消费成功，消息处理失败")
        content.put("target_UID", message.targetId)
    }
}
