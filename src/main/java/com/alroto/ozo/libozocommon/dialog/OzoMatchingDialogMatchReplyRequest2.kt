/*
 * On request failure, re-enables the hi button and records the reply event with an empty uid; the
 * dialog stays open.
 */
package com.alroto.ozo.libozocommon.dialog

import app.util.EventTracker
import com.alroto.ozo.libozocommon.net.RequestFail

class OzoMatchingDialogMatchReplyRequest2(private val dialog: OzoMatchingDialog) :
    (RequestFail) -> Unit {
    override fun invoke(bean:RequestFail) {
        dialog.hiBtn?.isEnabled = true
        EventTracker.trackMysteryReply(
            dialog.matchId, true,
            ""
        )
    }

}
