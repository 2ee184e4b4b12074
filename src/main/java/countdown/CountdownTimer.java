/*
 * Runs one countdown for a task id, ticking once per second, and passes each tick and the finish
 * to every listener registered under a string tag. Listeners live in a HashMap keyed by tag, so
 * adding a listener under an existing tag replaces the earlier one. Listeners may be added before
 * or after the timer starts; each one only receives the callbacks that fire after it is added.
 */
package countdown;

import app.earning.adapter.TextLengthUtils;

import io.rong.common.CountDownTimer;

import java.util.HashMap;
import java.util.Set;

public final class CountdownTimer {
    public final String taskId;
    public HashMap<String, TickListener> listeners;
    public CountDownTimer timer;
    public CountdownTimer(String taskId, long time) {
        this.taskId = taskId;
        listeners = new HashMap<>();
        this.timer = new CountDownTimer(time, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                int size = listeners.size();
                Set<String> keySet = listeners.keySet();
                for (String key : keySet) {
                    TickListener tickListener = listeners.get(key);
                    if (tickListener != null) {
                        // Remaining milliseconds are rounded to whole seconds, so 2600 ms is
                        // reported as 3 and 2400 ms as 2.
                        tickListener.onTick(Math.round((float) millisUntilFinished / 1000f), taskId, key);
                    }
                }
            }

            @Override
            public void onFinish() {
                int size = listeners.size();
                Set<String> keySet = listeners.keySet();
                for (String key : keySet) {
                    TickListener tickListener = listeners.get(key);
                    if (tickListener != null) {
                        tickListener.onFinish(taskId, key);
                    }
                }
            }
        };
    }


    public final void cancelTimer() {
        if (this.timer != null) {
            CountDownTimer countDownTimer = this.timer;
            countDownTimer.cancel();
        }
    }

    /**
     * Does nothing unless the listener is non-null and TextLengthUtils.trimmedLength of the tag is
     * nonzero.
     */
    public final void addListener(TickListener tickListener, String tag) {
        if (tickListener != null && TextLengthUtils.trimmedLength(tag) != 0) {
            listeners.put(tag, tickListener);
        }
    }


    public final void startTimer() {
        if (this.timer != null) {
            CountDownTimer countDownTimer = this.timer;
            // The isStart check keeps a second startTimer call from restarting the countdown while
            // it is already running.
            if (!countDownTimer.isStart()) {
                CountDownTimer countDownTimer2 = this.timer;
                countDownTimer2.start();
            }
        }
    }

    public interface TickListener {


        void onFinish(String taskId, String tag);


        void onTick(long seconds, String taskId, String tag);
    }
}
