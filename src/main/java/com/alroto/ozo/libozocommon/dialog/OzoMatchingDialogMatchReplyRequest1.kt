/*
 * Records a reply event with the dialog's matchId and the returned uid, then dismisses the dialog,
 * which cancels its countdown.
 */
package com.alroto.ozo.libozocommon.dialog

import app.util.EventTracker
import com.alroto.ozo.libozocommon.bean.OzoMatchReplyBean

class OzoMatchingDialogMatchReplyRequest1(private val dialog: OzoMatchingDialog) :
    (OzoMatchReplyBean) -> Unit {
    override fun invoke(bean: OzoMatchReplyBean) {
        EventTracker.trackMysteryReply(
            dialog.matchId, true,
            bean.uid
        )
        dialog.dismiss()
    }

}
