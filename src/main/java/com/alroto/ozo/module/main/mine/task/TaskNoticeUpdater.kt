/*
 * Shows or hides the task-center notice strip after a one-second pause, with a non-suspending
 * wrapper that callers can start.
 */
package com.alroto.ozo.module.main.mine.task

import android.view.View
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 更新广播内容
 */
internal suspend fun updateNotice(it: TaskAllDataOzo, activity: MyTaskCenterOzoActivityOld) {
    // The strip changes only after this pause, and an empty or null notice hides it.
    delay(1000)
    if (it.notice.isNullOrEmpty()) {
        activity.tipLayout?.visibility = View.GONE
    } else {
        activity.tipLayout?.visibility = View.VISIBLE
        activity.tipContent?.text = it.notice
    }
}

/** Runs [updateNotice] in the screen's view-model scope (for the task-data observer, in Java). */
fun launchUpdateNotice(it: TaskAllDataOzo, activity: MyTaskCenterOzoActivityOld) {
    // The coroutine runs in the activity's view-model scope and writes to the activity's views
    // after its delay.
    activity.viewModel.viewModelScope.launch { updateNotice(it, activity) }
}
