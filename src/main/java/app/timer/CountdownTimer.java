package app.timer;

import android.os.CountDownTimer;

/**
 * A one-second countdown over a given number of milliseconds. Its listener hears the whole
 * seconds left at each tick and the end, each with the timer's tag and the listener's tag.
 */
public final class CountdownTimer {

    public interface TickListener {
        void onTick(long secondsLeft, String timerTag, String listenerTag);

        void onFinish(String timerTag, String listenerTag);
    }

    public final String tag;
    public final long durationMillis;
    public TickListener listener;
    public String listenerTag;
    private CountDownTimer timer;

    public CountdownTimer(String tag, long durationMillis) {
        this.tag = tag;
        this.durationMillis = durationMillis;
    }

    public void setListener(TickListener listener, String listenerTag) {
        this.listener = listener;
        this.listenerTag = listenerTag;
    }

    public void start() {
        // A running countdown is cancelled first, so calling start() again restarts the countdown
        // instead of running two.
        cancel();
        timer = new CountDownTimer(durationMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read on each tick. A setListener call after start takes effect
                // on the next tick, and null silences the timer.
                if (listener != null) {
                    // Rounded up: 4001 ms left shows 5, 4000 shows 4, and 1 shows 1.
                    listener.onTick((millisUntilFinished + 999) / 1000, tag, listenerTag);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish(tag, listenerTag);
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes repeated cancel calls harmless.
            timer = null;
        }
    }
}
