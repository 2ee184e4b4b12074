/*
 * Stops matching as a non-timeout close and hands the returned bean to handleStop for its server
 * text.
 */
package com.alroto.ozo.libozocommon.dialog

import com.alroto.ozo.libozocommon.bean.OzoMatchingTimeoutBean

class OzoMatchingDialogCloseRequest1(private val dialog: OzoMatchingDialog) :
    (OzoMatchingTimeoutBean) -> Unit {
    override fun invoke(bean: OzoMatchingTimeoutBean) {
        dialog.handleStop(false, bean)
    }

}
