/*
 * Failure callback for the education commit: it re-enables the fragment's next button, which the
 * click disabled, and shows a connection-timeout toast from string resources.
 */
package com.alroto.live.module.liveauthen.fragment

import androidx.appcompat.widget.AppCompatTextView

import com.alroto.live.module.liveauthen.R
import com.alroto.ozo.libozocommon.net.RequestFail

import app.util.ToastUtils

class EducationErrorHandler(private val fragment: SelecEducationFragment) : (RequestFail) -> Unit {
    override fun invoke(it: RequestFail) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.btn_next_education)!!.isEnabled = true
        ToastUtils.showResourceText(R.string.connect_timeout)
    }
}
