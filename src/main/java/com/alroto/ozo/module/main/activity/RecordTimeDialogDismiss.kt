/*
 * Waits three seconds, then closes the dialog if it is still showing.
 */
package com.alroto.ozo.module.main.activity

import kotlinx.coroutines.delay
import app.main.ui.VoiceRecordData

suspend fun VoiceRecordData.dismissAfterDelay() {
    delay(3000)
    if (isShowing) {
        dismiss()
    }
}
