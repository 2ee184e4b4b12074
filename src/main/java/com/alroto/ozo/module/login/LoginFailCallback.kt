/*
 * Failure handler for a log-in request; it changes no view model state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object LoginFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
