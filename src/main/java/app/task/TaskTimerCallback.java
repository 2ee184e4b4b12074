/*
 * Listens to one task row's countdown. Each tick stores the remaining seconds on the task item
 * and, while the row's timer view still carries this timer's tag, shows them as hours, minutes and
 * seconds. When the countdown ends it invokes the adapter's `clickListener`, if one is set.
 */
package app.task;

import android.widget.TextView;

import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.module.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import countdown.CountdownTimer;

public final class TaskTimerCallback implements CountdownTimer.TickListener {
    public final TaskItem item;
    public final TextView timerView;
    public final TaskListAdapter holder;

    public TaskTimerCallback(TaskItem taskItem, TextView textView, TaskListAdapter taskListAdapter) {
        this.item = taskItem;
        this.timerView = textView;
        this.holder = taskListAdapter;
    }

    @Override
    public void onTick(long remaining, String taskId, String tag) {
        // Stored before the tag check, so the item keeps its countdown even after its view has
        // been rebound to another row.
        item.setCountdown_timestamp(String.valueOf(remaining));
        // Writes the time only when the view's tag matches this timer, so a recycled view does not
        // show another task's countdown.
        if (Intrinsics.areEqual(tag, timerView.getTag())) {
            this.timerView.setText(holder.getContext().getString(
                    R.string.task_timer_format,
                    new Object[]{(
                        (Long.parseLong(item.getCountdown_timestamp()) / 60) / 60) + "h"
                        + ((Long.parseLong(item.getCountdown_timestamp()) / 60) % 60) + "m"
                        + (Long.parseLong(item.getCountdown_timestamp()) % 60) + "s"
                    }
            ));
        }
    }

    @Override
    public void onFinish(String taskId, String tag) {
        // Null means no listener is registered, and the end of the countdown then does nothing.
        Function0<Unit> clickCallback = holder.clickListener;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}
