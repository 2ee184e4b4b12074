/*
 * Failure handler for the balance-check request that stops tracking the message, which ends this
 * unlock attempt.
 */
package com.alroto.ozo.libozocommon.im.activity

import com.alroto.ozo.libozocommon.net.RequestFail
import io.rong.imlib.model.Message
import org.json.JSONObject
import viewmodel.PictureViewModel

class CheckCurrencySufficientFailure(
    private val message: Message,
    private val viewModel: PictureViewModel
) : Function1<RequestFail, Unit> {
    override fun invoke(requestFail: RequestFail) {
        //组装结果信息（未使用）
        val content = JSONObject()
        content.put("is_success", false)
        content.put("fail_reason", "检查余额接口请求失败：${requestFail.errCode}")
        content.put("target_UID", message.targetId)
        // Every exit of the shown unlock chain removes this same entry, keyed by the message's
        // local messageId.
        viewModel.messageTracker.remove(message.messageId)
    }
}
