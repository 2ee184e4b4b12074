/*
 * Failure handler for toApplyAccount that sends the analytics event "chat_media_limited" only when
 * the error code is 2090.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.net.RequestFail
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

object ApplyAccountFailCallback : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        // Other error codes are ignored, so applyAccountResult gets no update on failure.
        if (it.errCode == 2090) {
            SensorsDataAPI.sharedInstance().track("chat_media_limited")
        }
    }

}
