/*
 * Singleton function object accepting a RequestFail and leaving all state unchanged.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.net.RequestFail

object GoogleLoginErrorCallback : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        // 暂不处理
    }
}
