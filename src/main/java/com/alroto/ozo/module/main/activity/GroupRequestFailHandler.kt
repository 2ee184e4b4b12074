/*
 * Shows a fixed "fail" toast for any failed request, without reading the failure it receives.
 */
package com.alroto.ozo.module.main.activity

import com.alroto.ozo.libozocommon.net.RequestFail
import app.util.ToastUtils

object GroupRequestFailHandler : Function1<RequestFail, Unit> {
    override fun invoke(it: RequestFail) {
        ToastUtils.showFormatted("fail")
    }
}
