/*
 * Runs when the balance check returns. With result 1 it submits the unlock consume request and
 * hands the outcome to UnlockConsumeSuccess or UnlockConsumeFailure. Any other result stops
 * tracking the message, opens the recharge page and shows a toast. The constructor's messageId
 * string is passed on for the later expansion update, while message.messageId keys the tracker.
 */
package com.alroto.ozo.libozocommon.im.activity

import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import io.rong.imlib.model.Message
import app.network.RetrofitHolder
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter
import app.util.AppUtils
import app.util.ToastUtils
import viewmodel.PictureViewModel

class CheckCurrencySufficientSuccess(
    private val viewModel: PictureViewModel,
    private val message: Message,
    private val consumeType: String,
    private val messageId: String
) : Function1<CheckOzoBean, Unit> {
    override fun invoke(resultBean: CheckOzoBean) {
        if (resultBean.result == 1) {
            //余额充足，请求消费解锁接口
            val targetId = message.targetId
            // checkNotNull throws IllegalStateException if the Retrofit instance has not been
            // built yet.
            val api = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)
            viewModel.request(
                viewModel.prepareRequest(api.submitConsume(consumeType, message.uId, targetId, "", "1")),
                UnlockConsumeSuccess(messageId, message, viewModel),
                UnlockConsumeFailure(message, viewModel)
            )
        } else {
            //组装结果信息（未使用）
            val content = JSONObject()
            content.put("is_success", false)
            content.put("fail_reason", "钻石不足")
            content.put("target_UID", message.targetId)
            // Tracking ends here because no further request follows on this branch.
            viewModel.messageTracker.remove(message.messageId)
            ARouter.getInstance().build("/video/charge").withString("scenario", "4").navigation()
            ToastUtils.showFormatted(AppUtils.getResStr(R.string.common_consume_recharge_toast))
        }
    }
}
