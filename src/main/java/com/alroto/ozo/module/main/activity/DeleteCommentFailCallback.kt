/*
 * Shows the message of a failed request as a toast; it is a stateless function object that can be
 * passed wherever a `(RequestFail) -> Unit` callback is expected.
 */
package com.alroto.ozo.module.main.activity

import app.util.ToastUtils
import com.alroto.ozo.libozocommon.net.RequestFail

object DeleteCommentFailCallback : (RequestFail) -> Unit {
    override fun invoke(result: RequestFail) {
        ToastUtils.showFormatted(result.message)
    }
}
