/*
 * Failure handler for avatar uploads; takes a RequestFail and changes no state.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object AvatarUploadFailCallback : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
    }
}
