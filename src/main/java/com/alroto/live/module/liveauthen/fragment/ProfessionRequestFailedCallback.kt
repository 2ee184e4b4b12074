/*
 * Handles a failed profession commit: the next button, which the fragment disables before sending,
 * is enabled again and a connection-timeout toast is shown.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail
import app.util.ToastUtils

class ProfessionRequestFailedCallback(private val fragment: SelecProfessFragment) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.findCachedView<AppCompatTextView>(R.id.btn_next_work)!!.isEnabled = true
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
