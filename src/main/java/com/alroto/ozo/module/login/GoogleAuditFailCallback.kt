/*
 * Failure handler for the store review request; it changes no state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object GoogleAuditFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
