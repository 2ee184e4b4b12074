/*
 * Failure handler for the tags request; it changes no state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object TagsFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
