/*
 * On request failure, handles a non-timeout stop with null, so the fallback text shows.
 */
package com.alroto.ozo.libozocommon.dialog

import com.alroto.ozo.libozocommon.net.RequestFail

class OzoMatchingDialogCloseRequest2(private val dialog: OzoMatchingDialog) : (RequestFail) -> Unit {
    override fun invoke(bean: RequestFail) {
        dialog.handleStop(false, null)
    }

}
