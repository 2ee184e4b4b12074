/*
 * Failure handler for config requests whose invoke discards the failure without any effect.
 */
package com.alroto.ozo.module.main.mine

import com.alroto.ozo.libozocommon.net.RequestFail

object ConfigFailureCallback : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {

    }
}
