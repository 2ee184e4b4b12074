/*
 * Failure handler for the profile update; it changes no state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object UpdateWinfoFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
