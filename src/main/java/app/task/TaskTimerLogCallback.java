/*
 * Handles countdown ticks for one task row, in the same way as the plain timer callback, and also
 * builds strings describing the tick. Each tick stores the remaining seconds on the item and
 * assembles text with the task id, current step, view tag, timer tag and whether the tags match.
 * The hours-minutes-seconds text is shown only on a match. When the countdown finishes, the
 * adapter's `clickListener` is invoked if one is set.
 */
package app.task;

import android.widget.TextView;

import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.module.main.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import countdown.CountdownTimer;

public final class TaskTimerLogCallback implements CountdownTimer.TickListener {
    public final TaskItem item;
    public final TextView timerView;
    public final TaskListAdapter holder;

    public TaskTimerLogCallback(TaskItem taskItem, TextView textView, TaskListAdapter taskListAdapter) {
        this.item = taskItem;
        this.timerView = textView;
        this.holder = taskListAdapter;
    }

    @Override
    public void onTick(long remaining, String taskId, String tag) {
        // Updated on every tick, whether or not the view matches, so the item's countdown stays
        // current.
        item.setCountdown_timestamp(String.valueOf(remaining));
        // Records the task id, the item's current step and the tag the timer view holds at this
        // tick.
        StringBuilder errorBuilder = new StringBuilder();
        errorBuilder.append("taskId=").append(taskId)
                .append("  currentStep == ")
                .append(item.getCurrentStep())
                .append("  itemTimerView.tag == ")
                .append(timerView.getTag());

        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append("tag=").append(tag);

        StringBuilder matchBuilder = new StringBuilder();
        // Holds the same comparison that guards the update below, as text.
        matchBuilder.append("match == ").append(Intrinsics.areEqual(tag, timerView.getTag()));
        // A mismatch means the view now shows a different task, so its text is left alone.
        if (Intrinsics.areEqual(tag, timerView.getTag())) {
            this.timerView.setText(holder.getContext().getString(
                    R.string.task_timer_format,
                    new Object[]{
                            ((Long.parseLong(item.getCountdown_timestamp()) / 60) / 60) + "h" +
                            ((Long.parseLong(item.getCountdown_timestamp()) / 60) % 60) + "m" +
                            (Long.parseLong(item.getCountdown_timestamp()) % 60) + "s"
                    }
                    ));
        }
    }

    @Override
    public void onFinish(String taskId, String tag) {
        // Invoked only when a listener is present; null means the finish is ignored.
        Function0<Unit> clickCallback = holder.clickListener;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}
