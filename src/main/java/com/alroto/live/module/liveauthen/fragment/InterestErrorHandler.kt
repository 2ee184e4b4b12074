/*
 * Failure callback for the interest commit: it re-enables the fragment's next button and shows a
 * connection-timeout toast.
 */
package com.alroto.live.module.liveauthen.fragment

import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail

import app.util.ToastUtils

class InterestErrorHandler(private val fragment: SelecInterFragment) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.nextButton!!.isEnabled = true
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
