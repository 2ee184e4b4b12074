package com.alroto.ozo.module.main.viewmodel

import app.util.ToastUtils
import com.alroto.ozo.libozocommon.net.RequestFail

/**
 * Errors with any other code are dropped without a message.
 */
object AddTngErrorCallback : (RequestFail) -> Unit{
    override fun invoke(p1: RequestFail) {
        // Show the server message only for error code 2102
        if (p1.errCode == 2102) ToastUtils.showFormatted(p1.errorMsg)
    }

}
