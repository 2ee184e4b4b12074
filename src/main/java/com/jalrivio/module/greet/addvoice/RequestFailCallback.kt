/*
 * Failure handler that ignores every RequestFail it receives.
 */
package com.jalrivio.module.greet.addvoice

import com.alroto.ozo.libozocommon.net.RequestFail

object RequestFailCallback : (RequestFail) -> Unit {
    override fun invoke(failed: RequestFail) {
    }
}
