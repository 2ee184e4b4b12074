/*
 * Stateless singleton handler taking a RequestFail; one shared instance serves all callers.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

object CommentConfErrorCallback : (RequestFail) -> Unit {
    override fun invoke(fail: RequestFail) {
        // 暂不处理
    }
}
