/*
 * When a resend request succeeds, builds a fresh CountDownHelper(60, 1) for
 * InputPhoneCodeFragment, registers the fragment for tick and finish events, and starts the timer.
 */
package com.alroto.live.module.liveauthen.fragment

import app.util.CountDownHelper
import com.alroto.ozo.libozocommon.bean.OzoBaseData

class CountDownRestartCallback(private val fragment: InputPhoneCodeFragment) :
    (OzoBaseData) -> Unit {
    override fun invoke(p1: OzoBaseData) {
        fragment.mCountDownHelper = CountDownHelper(60, 1)
        fragment.mCountDownHelper?.finishListener = fragment
        fragment.mCountDownHelper?.tickListener = fragment
        fragment.mCountDownHelper?.timer?.start()
    }
}
