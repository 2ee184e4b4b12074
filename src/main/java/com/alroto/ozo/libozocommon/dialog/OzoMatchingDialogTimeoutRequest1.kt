/*
 * Stops matching as a timeout and hands the returned bean to handleStop so its
 * forbidden_timeout_text can be shown.
 */
package com.alroto.ozo.libozocommon.dialog

import com.alroto.ozo.libozocommon.bean.OzoMatchingTimeoutBean

class OzoMatchingDialogTimeoutRequest1(private val dialog: OzoMatchingDialog) :
    (OzoMatchingTimeoutBean) -> Unit {
    override fun invoke(bean: OzoMatchingTimeoutBean) {
        dialog.handleStop(true, bean)
    }

}
