/*
 * Handles a failed consume request by passing the failure to the activity's checkFail and
 * re-enabling the buy button.
 */
package com.alroto.ozo.module.agora.ui.dialog

import com.alroto.ozo.libozocommon.net.RequestFail

class ConsumeFailCallback(private val activity: OzoGiftPopActivity) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        activity.checkFail(it)
        activity.giftBoard?.buyButton?.isEnabled = true
    }
}
