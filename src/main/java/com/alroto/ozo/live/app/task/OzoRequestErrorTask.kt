/*
 * Registers at app start-up a handler for request error code 2031 that opens the charge route and
 * shows a toast.
 */
package com.alroto.ozo.live.app.task

import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager
import com.alroto.ozo.live.R
import com.alroto.ozo.module.main.activity.ChargeOzoActivity
import app.startup.AppInitTask
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter

class OzoRequestErrorTask : AppInitTask() {
    override fun run() {
        OzoRequestErrorCodeManager.getInstance().putCallback(2031) {
            // Testing the top activity first keeps a 2031 error raised while the charge page is
            // already showing from navigating again.
            if (OzoBaseApplication.getInstance().activityTracker.topActivity !is ChargeOzoActivity){
                // 是否在充值页面，不在就弹框+跳转
                ARouter.getInstance().build("/main/charge").navigation()
                ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
            }
        }
    }
}
