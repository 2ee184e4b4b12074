/*
 * Writes a task item's remaining countdown into its timer view as hours, minutes and seconds
 * through the `task_timer_format` string. Kind 0 and every other kind run the same steps, so
 * `kind` does not change the result.
 */
package app.task;

import android.widget.TextView;

import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.module.main.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TaskTimerRunnable implements Runnable {
    /**
     * Selects the branch in `run`; both branches do the same work.
     */
    public final int kind;

    public final TaskListAdapter holder;
    public final TaskItem item;
    public final TextView timerView;

    public TaskTimerRunnable(TaskListAdapter holder, TaskItem item, TextView timerView, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.timerView = timerView;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // `parseLong` throws NumberFormatException when `countdown_timestamp` is null or
                // not a whole number.
                this.holder.getContext().getString(R.string.task_timer_format, new Object[]{((Long.parseLong(this.item.getCountdown_timestamp()) / 60) / 60) + "h" + ((Long.parseLong(this.item.getCountdown_timestamp()) / 60) % 60) + "m" + (Long.parseLong(this.item.getCountdown_timestamp()) % 60) + "s"});
                TextView textView = this.timerView;
                BaseQuickAdapter baseRecyclerAdapter = this.holder;
                // The stored value is read as seconds: "7200" gives 7200/60/60 = 2 h, (7200/60)%60
                // = 0 m and 7200%60 = 0 s, that is "2h0m0s".
                textView.setText(baseRecyclerAdapter.getContext().getString(R.string.task_timer_format, new Object[]{((Long.parseLong(this.item.getCountdown_timestamp()) / 60) / 60) + "h" + ((Long.parseLong(this.item.getCountdown_timestamp()) / 60) % 60) + "m" + (Long.parseLong(this.item.getCountdown_timestamp()) % 60) + "s"}));
                return;
            default:
                this.holder.getContext().getString(R.string.task_timer_format, new Object[]{((Long.parseLong(this.item.getCountdown_timestamp()) / 60) / 60) + "h" + ((Long.parseLong(this.item.getCountdown_timestamp()) / 60) % 60) + "m" + (Long.parseLong(this.item.getCountdown_timestamp()) % 60) + "s"});
                TextView textView2 = this.timerView;
                BaseQuickAdapter baseRecyclerAdapter2 = this.holder;
                // Same format as kind 0; for example "61" becomes "0h1m1s".
                textView2.setText(baseRecyclerAdapter2.getContext().getString(R.string.task_timer_format, new Object[]{((Long.parseLong(this.item.getCountdown_timestamp()) / 60) / 60) + "h" + ((Long.parseLong(this.item.getCountdown_timestamp()) / 60) % 60) + "m" + (Long.parseLong(this.item.getCountdown_timestamp()) % 60) + "s"}));
                return;
        }
    }
}
