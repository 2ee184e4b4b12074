/*
 * After a successful upload, resets the shared recorder and closes the screen with RESULT_OK,
 * returning the uploaded uri and the recorded duration as extras.
 */
package com.alroto.ozo.module.main.activity

import android.app.Activity
import android.content.Intent
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager

fun RecordVoiceOzoActivity.onUploadSuccess(it: OzoUserImage) {
    OzoProfileVoiceRecordManager.getManager().reset()
    Intent().apply {
        putExtra("voiceUri", it.uri)
        putExtra("duration", duration)
    }.let {
        setResult(Activity.RESULT_OK, it)
    }
    finish()
}
