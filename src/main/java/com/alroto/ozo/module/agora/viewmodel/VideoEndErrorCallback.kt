/*
 * Stateless singleton function object that receives a RequestFail and changes no state.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object VideoEndErrorCallback : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        // 暂不处理
    }
}
