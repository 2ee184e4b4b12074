/*
 * An empty failure handler: social-config errors are dropped without any action.
 */
package com.alroto.ozo.module.main.chat

import com.alroto.ozo.libozocommon.net.RequestFail

object SocialConfigErrorCallback : ((RequestFail) -> Unit) {
    override fun invoke(it: RequestFail) {
    }
}
