/*
 * Checks a finished recording one second after the stop click. A duration from 5 to 20 seconds
 * shows the play controls with the length as mm:ss; anything else shows a dialog and resets the
 * recorder and the layout. The clicked view is enabled again on both paths.
 */
package com.alroto.ozo.module.main.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.util.OzoProfileVoiceRecordManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs tickRecordTimer in the screen's lifecycle scope (for the stop button's listener).
 */
fun RecordVoiceOzoActivity.startRecordTimerCheck(clicked: View) {
    lifecycleScope.launch { tickRecordTimer(clicked) }
}

suspend fun RecordVoiceOzoActivity.tickRecordTimer(clicked: View) {
    // The check reads whatever duration the record callback has set by the end of this delay.
    delay(1000)
    showSuccessWithLog()
    // 检查时间等条件 -> 展示播放、上传、重置 -> 或重置录制音频
    if (duration in 5..20) {
        showPlayUi()
        findViewCached(R.id.tv_play_duration).let {
            it as AppCompatTextView
            val d = duration.toLong()
            // For example, 17 gives second 17 and minute 0, shown as "00:17".
            val second = d % 60
            val minute = d / 60 % 60
            val a = if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }
            val b = if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }
            it.text = "$b:$a"
        }
    } else {
        // Durations below 5 get the too-short message, and those above 20 get the too-long one.
        if (duration < 5) {
            RecordVoiceOzoActivity.showRecordTimeDialog(this, getString(R.string.toast_record_voice_time))
        } else {
            RecordVoiceOzoActivity.showRecordTimeDialog(this, getString(R.string.toast_record_voice_time20))
        }
        // 重置按钮 + 重置的文件中
        resetRecordUi()
        OzoProfileVoiceRecordManager.getManager().reset()
    }
    clicked.apply { isEnabled = true }
}
