/*
 * Handles a failed gift consume request. For errCode 2031 it stores a page tag on the application,
 * opens the charge route with scenario 4 and shows the recharge toast. Every other code only
 * toasts the returned error message.
 */
package com.alroto.ozo.module.main.chat.fragment

import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.module.main.R
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 礼物消费请求失败时的处理
 */
object OzoChatGiftFailCallback : (RequestFail) -> Unit {
    override fun invoke(failInfo: RequestFail) {
        if (failInfo.errCode == 2031) {
            OzoBaseApplication.getInstance().pageUrl = "gift_nodia"
            ARouter.getInstance().build("/video/charge")
                .withString("scenario", "4")
                .navigation()
            // 钻石不足，弹出
            ToastUtils.showFormatted(
                OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast)
            )
        } else {
            ToastUtils.showFormatted(failInfo.errorMsg)
        }
    }
}
