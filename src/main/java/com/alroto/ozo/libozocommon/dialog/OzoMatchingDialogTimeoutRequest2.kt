/*
 * On request failure, handles a timeout stop with null, so the fallback timeout text shows.
 */
package com.alroto.ozo.libozocommon.dialog

import com.alroto.ozo.libozocommon.net.RequestFail

class OzoMatchingDialogTimeoutRequest2(private val dialog: OzoMatchingDialog) :
    (RequestFail) -> Unit {
    override fun invoke(bean: RequestFail) {
        dialog.handleStop(true, null)
    }

}
