/*
 * Handles a failed language commit: the next button, which the fragment disables before sending,
 * is enabled again and a connection-timeout toast is shown.
 */
package com.alroto.live.module.liveauthen.fragment

import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail
import app.util.ToastUtils

class LanguageRequestFailedCallback(private val fragment: SelecLanFragment) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.nextButton!!.isEnabled = true
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
