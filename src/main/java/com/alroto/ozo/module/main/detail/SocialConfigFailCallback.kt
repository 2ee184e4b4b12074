/*
 * Failure handler for getSocialConfig that ignores every failure.
 */
package com.alroto.ozo.module.main.detail

import com.alroto.ozo.libozocommon.net.RequestFail

object SocialConfigFailCallback : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {

    }

}
