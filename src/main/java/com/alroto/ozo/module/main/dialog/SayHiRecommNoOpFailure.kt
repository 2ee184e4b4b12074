/*
 * A request-failure callback that does nothing with the RequestFail it receives.
 */
package com.alroto.ozo.module.main.dialog

import com.alroto.ozo.libozocommon.net.RequestFail

// 请求失败时不做处理
  object SayHiRecommNoOpFailure : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {

    }
  }
