/*
 * Failure handler for the banner request; it changes no view model state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object LoginBannerFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
