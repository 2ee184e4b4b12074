/*
 * Binds task rows to seven view types, each registered with a layout in the list constructor.
 * convert picks a branch from the holder's view type and fills title, content, progress, reward,
 * button text and button style. Types 2 and 5 also drive a countdown. One CountdownTimer per task
 * id lives in the static OzoTaskCountdownManager.countdowns map, so binding a row again adds a
 * listener keyed by id plus current step instead of restarting the time. Type 4 takes its values
 * from the current step in msg_reply_req, and setButtonStyle maps a state string to the button's
 * background and text color.
 */
package app.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.libozocommon.bean.task.TaskStepItem;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.mine.task.OzoTaskCountdownManager;
import com.alroto.ozo.module.main.widget.OzoCustomProgressBar;

import countdown.CountdownTimer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import java.util.Objects;

public final class TaskListAdapter extends BaseMultiItemQuickAdapter<TaskItem, BaseViewHolder> {
    /**
     * Public no-argument callback slot; it is null until a caller assigns it.
     */
    public Function0<Unit> clickListener;

    /**
     * Delegates with a null list, so rows arrive later, for example through setList as
     * TaskFilterObserver does.
     */
    public TaskListAdapter() {
        this(null);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskItem item) {
        // Types 1, 2, 4 and 5 share the item_task_progress layout and differ only in how they are
        // filled below.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_title_content, item.getContent());
                return;
            case 1:
                holder.setText(R.id.item_title_tv, item.getName());
                holder.setText(R.id.item_second_title_tv, item.getContent());
                OzoCustomProgressBar ozoCustomProgressBar = (OzoCustomProgressBar) holder.getView(R.id.item_progress_bar);
                // max and min must be decimal integer strings, or parseInt throws
                // NumberFormatException and the bind fails; for max "10" and min "3" the bar shows
                // 3 of 10.
                ozoCustomProgressBar.setMax(Integer.parseInt(item.getMax()));
                ozoCustomProgressBar.setProgress(Integer.parseInt(item.getMin()));
                // Visibility is set in both branches, so a reused holder never keeps the state
                // left by a previous task; null or empty content hides the secondary title.
                if (item.getContent() == null || item.getContent().length() == 0) {
                    holder.setVisible(R.id.item_second_title_tv, false);
                } else {
                    holder.setVisible(R.id.item_second_title_tv, true);
                    holder.setText(R.id.item_second_title_tv, item.getContent());
                }
                holder.setText(R.id.item_progress_min, item.getMin());
                // Builds the label after the min value; max "10" with unit "km" gives "/10km",
                // shown beside the min label "3".
                holder.setText(R.id.item_progress_max, '/' + item.getMax() + item.getUnit());
                holder.setText(R.id.item_diamond, item.getCurrency_content());
                holder.setText(R.id.item_button, item.getButton_text());
                setButtonStyle(holder, item.getState());
                return;
            case 2:
                holder.setText(R.id.item_title_tv, item.getName());
                holder.setText(R.id.item_second_title_tv, item.getContent());
                OzoCustomProgressBar ozoCustomProgressBar2 = (OzoCustomProgressBar) holder.getView(R.id.item_progress_bar);
                TextView textView = (TextView) holder.getView(R.id.item_timer);
                ozoCustomProgressBar2.setMax(Integer.parseInt(item.getMax()));
                ozoCustomProgressBar2.setProgress(Integer.parseInt(item.getMin()));
                if (item.getContent() == null || item.getContent().length() == 0) {
                    holder.setVisible(R.id.item_second_title_tv, false);
                } else {
                    holder.setVisible(R.id.item_second_title_tv, true);
                    holder.setText(R.id.item_second_title_tv, item.getContent());
                }
                item.getCountdown_timestamp();
                // The tag is the task id followed by the current step, the same string that keys
                // the timer listener below; id "12" at step 0 gives "120".
                textView.setTag(item.getId() + item.getCurrentStep());
                // A countdown is shown only for a non-empty timestamp that parses to a positive
                // number of seconds; null, empty or "0" hide the timer view instead.
                if (item.getCountdown_timestamp() != null && item.getCountdown_timestamp().length() != 0
                        && Integer.parseInt(item.getCountdown_timestamp()) > 0) {
                    textView.setVisibility(View.VISIBLE);
                    // setFlags replaces every paint flag with 8, which clears anti-aliasing, so
                    // the next line switches it back on.
                    textView.getPaint().setFlags(8);
                    textView.getPaint().setAntiAlias(true);
                    TaskTimerCallback taskTimerCallback = new TaskTimerCallback(item, textView, this);
                    OzoTaskCountdownManager instance = OzoTaskCountdownManager.getInstance();
                    String id = item.getId();
                    Objects.requireNonNull(instance);
                    // The map is static, so it is shared by every adapter instance and keyed by
                    // task id alone; one timer serves a task across all of its binds.
                    Map<String, CountdownTimer> map = OzoTaskCountdownManager.countdowns;
                    // Reuse the running countdown of this task, or start a new one
                    if (map.containsKey(id)) {
                        // For a task already counting down, only a listener is added, and the
                        // timestamp from this bind is ignored; scrolling a row back into view
                        // neither resets nor restarts its time.
                        CountdownTimer countdownTimer = map.get(item.getId());
                        if (countdownTimer != null) {
                            // A key present but mapped to null gets no listener and no new timer.
                            countdownTimer.addListener(taskTimerCallback, item.getId() + item.getCurrentStep());
                        }
                    } else {
                        String key = item.getId();
                        // Seconds become milliseconds as a long: "90" gives 90 * 1000L = 90000 ms.
                        // The long factor keeps a large value such as 3000000 s (3000000000 ms)
                        // from overflowing int.
                        CountdownTimer countdownTimer = new CountdownTimer(item.getId(),
                                Integer.parseInt(item.getCountdown_timestamp()) * 1000L);
                        countdownTimer.addListener(taskTimerCallback, item.getId() + item.getCurrentStep());
                        // The listener is attached before startTimer, and the timer is stored
                        // after starting, so later binds of the same task find a running timer.
                        countdownTimer.startTimer();
                        map.put(key, countdownTimer);
                    }
                    // Posting defers the runnable until the view's message queue runs it, after
                    // this bind returns; case 5 posts the same runnable class with 1 instead of 0.
                    textView.post(new TaskTimerRunnable(this, item, textView, 0));
                } else {
                    textView.setVisibility(View.GONE);
                }
                holder.setText(R.id.item_progress_min, item.getMin());
                holder.setText(R.id.item_progress_max, '/' + item.getMax() + item.getUnit());
                holder.setText(R.id.item_diamond, item.getCurrency_content());
                holder.setText(R.id.item_button, item.getButton_text());
                setButtonStyle(holder, item.getState());
                return;
            case 3:
                item.toString();
                holder.setText(R.id.item_title_tv, item.getName());
                if (item.getContent() == null || item.getContent().length() == 0) {
                    holder.setVisible(R.id.item_second_title_tv, false);
                } else {
                    holder.setVisible(R.id.item_second_title_tv, true);
                    holder.setText(R.id.item_second_title_tv, item.getContent());
                }
                // The progress block appears only when new_comer_type is "6", "7", "8" or "9";
                // null or any other value hides it.
                if (ArraysKt.contains(new String[]{"6", "7", "8", "9"}, item.getNew_comer_type())) {
                    // setGone with false shows layout_progress; the else branch hides it with
                    // true.
                    holder.setGone(R.id.layout_progress, false);
                    OzoCustomProgressBar ozoCustomProgressBar3 = (OzoCustomProgressBar) holder.getView(R.id.item_progress_bar);
                    ozoCustomProgressBar3.setMax(Integer.parseInt(item.getMax()));
                    ozoCustomProgressBar3.setProgress(Integer.parseInt(item.getMin()));
                    holder.setText(R.id.item_progress_min, item.getMin());
                    holder.setText(R.id.item_progress_max, '/' + item.getMax() + item.getUnit());
                } else {
                    holder.setGone(R.id.layout_progress, true);
                }
                holder.setText(R.id.item_diamond, item.getCurrency_content());
                holder.setText(R.id.item_button, item.getButton_text());
                setButtonStyle(holder, item.getState());
                return;
            case 4:
                item.toString();
                // currentStep indexes msg_reply_req, so it must lie within that list or get throws
                // IndexOutOfBoundsException. From here on, the title, limit, reward, button text
                // and state all come from that step.
                TaskStepItem taskStepItem = (TaskStepItem) item.getMsg_reply_req().get(item.getCurrentStep());
                Objects.toString(taskStepItem);
                holder.setText(R.id.item_title_tv, taskStepItem.getName());
                OzoCustomProgressBar ozoCustomProgressBar4 = (OzoCustomProgressBar) holder.getView(R.id.item_progress_bar);
                ozoCustomProgressBar4.setMax(Integer.parseInt(taskStepItem.getStep_limit()));
                // The bar's maximum is the step's step_limit while progress stays the task's min,
                // so step limit "5" and min "2" show 2 of 5.
                ozoCustomProgressBar4.setProgress(Integer.parseInt(item.getMin()));
                if (taskStepItem.getContent() == null || taskStepItem.getContent().length() == 0) {
                    holder.setVisible(R.id.item_second_title_tv, false);
                } else {
                    holder.setVisible(R.id.item_second_title_tv, true);
                    holder.setText(R.id.item_second_title_tv, taskStepItem.getContent());
                }
                ((TextView) holder.getView(R.id.item_timer)).setVisibility(View.GONE);
                holder.setText(R.id.item_progress_min, item.getMin());
                holder.setText(R.id.item_progress_max, '/' + taskStepItem.getStep_limit() + item.getUnit());
                holder.setText(R.id.item_diamond, taskStepItem.getStep_currency());
                holder.setText(R.id.item_button, taskStepItem.getButton_text());
                // The step's own step_state, not the task state, picks the button style.
                setButtonStyle(holder, taskStepItem.getStep_state());
                return;
            case 5:
                holder.setText(R.id.item_title_tv, item.getName());
                OzoCustomProgressBar ozoCustomProgressBar5 = (OzoCustomProgressBar) holder.getView(R.id.item_progress_bar);
                ozoCustomProgressBar5.setMax(Integer.parseInt(item.getMax()));
                ozoCustomProgressBar5.setProgress(Integer.parseInt(item.getMin()));
                if (item.getContent() == null || item.getContent().length() == 0) {
                    holder.setVisible(R.id.item_second_title_tv, false);
                } else {
                    holder.setVisible(R.id.item_second_title_tv, true);
                    holder.setText(R.id.item_second_title_tv, item.getContent());
                }
                TextView timer_tv = (TextView) holder.getView(R.id.item_timer);
                timer_tv.setTag(item.getId() + item.getCurrentStep());
                if (item.getCountdown_timestamp() != null && item.getCountdown_timestamp().length() != 0
                        && Integer.parseInt(item.getCountdown_timestamp()) > 0) {
                    timer_tv.setVisibility(View.VISIBLE);
                    timer_tv.getPaint().setFlags(8);
                    timer_tv.getPaint().setAntiAlias(true);
                    // Mirrors the type 2 countdown, except that TaskTimerLogCallback is the
                    // listener and the runnable below gets 1 instead of 0. Both types share one
                    // timer when they bind the same task id.
                    TaskTimerLogCallback taskTimerLogCallback = new TaskTimerLogCallback(item, timer_tv, this);
                    OzoTaskCountdownManager instance = OzoTaskCountdownManager.getInstance();
                    String id = item.getId();
                    Objects.requireNonNull(instance);
                    Map<String, CountdownTimer> map = OzoTaskCountdownManager.countdowns;
                    // Reuse the running countdown of this task, or start a new one
                    if (map.containsKey(id)) {
                        CountdownTimer countdownTimer = map.get(item.getId());
                        if (countdownTimer != null) {
                            countdownTimer.addListener(taskTimerLogCallback, item.getId() + item.getCurrentStep());
                        }
                    } else {
                        String key = item.getId();
                        CountdownTimer countdownTimer = new CountdownTimer(item.getId(),
                                Integer.parseInt(item.getCountdown_timestamp()) * 1000L);
                        countdownTimer.addListener(taskTimerLogCallback, item.getId() + item.getCurrentStep());
                        countdownTimer.startTimer();
                        map.put(key, countdownTimer);
                    }
                    timer_tv.post(new TaskTimerRunnable(this, item, timer_tv, 1));
                } else {
                    timer_tv.setVisibility(View.GONE);
                }
                holder.setText(R.id.item_progress_min, item.getMin());
                holder.setText(R.id.item_progress_max, '/' + item.getMax() + item.getUnit());
                holder.setText(R.id.item_diamond, item.getCurrency_content());
                holder.setText(R.id.item_button, item.getButton_text());
                setButtonStyle(holder, item.getState());
                return;
            // Type 6 (item_task_normal) and any other type land here; the name goes into
            // item_content_tv, and only reward, button text and style are set.
            default:
                TextView timerView = (TextView) holder.getView(R.id.item_timer);
                holder.setText(R.id.item_content_tv, item.getName());
                holder.setText(R.id.item_diamond, item.getCurrency_content());
                holder.setText(R.id.item_button, item.getButton_text());
                setButtonStyle(holder, item.getState());
                return;
        }
    }

    /**
     * str must be non-null, since its hashCode is read first. A one-character string hashes to its
     * character code, so cases 49 to 54 stand for "1" to "6", and equals then rejects other
     * strings with the same hash.
     */
    public final void setButtonStyle(BaseViewHolder holder, String str) {
        switch (str.hashCode()) {
            // "1", "3", "5" and "6" break out of the switch to the gray style at the end; the
            // state "5" set by TaskFilterObserver lands here.
            case 49:
                if (str.equals("1")) {
                    break;
                } else {
                    return;
                }
            // "2" gets the stroked drawable with #FF6467 text.
            case 50:
                if (str.equals("2")) {
                    holder.setBackgroundResource(R.id.item_button, R.drawable.btn_task_stork_main);
                    holder.setTextColor(R.id.item_button, Color.parseColor("#FF6467"));
                    return;
                }
                return;
            case 51:
                if (str.equals("3")) {
                    break;
                } else {
                    return;
                }
            // "4" gets the red filled drawable with white text.
            case 52:
                if (str.equals("4")) {
                    holder.setBackgroundResource(R.id.item_button, R.drawable.btn_task_red_main);
                    holder.setTextColor(R.id.item_button, Color.parseColor("#FFFFFF"));
                    return;
                }
                return;
            case 53:
                if (str.equals("5")) {
                    break;
                } else {
                    return;
                }
            case 54:
                if (str.equals("6")) {
                    break;
                } else {
                    return;
                }
            // Any other state returns without touching the button, which keeps whatever background
            // and color it already had.
            default:
                return;
        }
        holder.setBackgroundResource(R.id.item_button, R.drawable.btn_task_gray_main);
        holder.setTextColor(R.id.item_button, Color.parseColor("#999999"));
    }

    public TaskListAdapter(List<TaskItem> list) {
        super(list);
        // Each registered number matches a case in convert, with types 1, 2, 4 and 5 sharing one
        // layout.
        addItemType(0, R.layout.item_task_section);
        addItemType(1, R.layout.item_task_progress);
        addItemType(2, R.layout.item_task_progress);
        addItemType(3, R.layout.item_task_new);
        addItemType(4, R.layout.item_task_progress);
        addItemType(5, R.layout.item_task_progress);
        addItemType(6, R.layout.item_task_normal);
        // Makes item_button a child-click view, so taps on it reach the adapter's child-click
        // listener rather than the row click.
        addChildClickViewIds(R.id.item_button);
    }
}
