/*
 * Reacts to a failed social-account apply by tracking the "chat_media_limited" analytics event,
 * but only when errCode is 2090; it ignores any other failure.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.net.RequestFail
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

object ApplyAccountErrorCallback : ((RequestFail) -> Unit) {
    override fun invoke(it: RequestFail) {
        if(it.errCode == 2090){
            SensorsDataAPI.sharedInstance().track("chat_media_limited")
        }
    }
}
