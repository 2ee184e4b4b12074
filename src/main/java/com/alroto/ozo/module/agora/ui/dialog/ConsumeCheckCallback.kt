/*
 * Decides what happens after a balance check for the gift page. A result of 1 sends a consume
 * request for the selected gift to the activity's view model. Any other result re-enables the buy
 * button, opens the recharge page and shows a toast. It reads the activity's viewModel,
 * selectedGift and targetId, so these must be set before it runs.
 */
package com.alroto.ozo.module.agora.ui.dialog

import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean
import com.alroto.ozo.module.agora.R
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ToastUtils

class ConsumeCheckCallback(private val activity: OzoGiftPopActivity) : (CheckOzoBean) -> Unit {
    override fun invoke(it: CheckOzoBean) {
        if (it.result == 1) {
            // viewModel and selectedGift are force-unwrapped, so both must be non-null when the
            // result is 1 or this throws.
            val viewModel = activity.viewModel!!
            val map = HashMap<String, String>()
            map["consume_type"] = "3"
            map["id"] = activity.selectedGift!!.id.toString()
            map["earn_uid"] = activity.targetId
            map["scenario"] = "3"
            // "times" is only sent when it is not blank
            if ("".trim().isNotEmpty()) {
                map["times"] = ""
            }
            viewModel.consume(map)
        } else {
            // No consume call is made on this path, so the button is turned back on here.
            activity.giftBoard?.buyButton?.isEnabled = true
            OzoBaseApplication.getInstance().pageUrl = "gift_nodia"
            ARouter.getInstance().build("/video/charge").withString(
                "scenario",
                "3"
            ).navigation()
            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
        }
    }
}
