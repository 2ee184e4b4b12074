package com.alroto.ozo.libozocommon.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/**
 * The call screens' timer: a Chronometer that counts from its base and keeps the seconds it ran
 * once stopped, so the call duration can be read after the timer is stopped.
 */
public class MyChronometer extends Chronometer {
    private long stoppedAt;

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Zero means no stop has been recorded since this start.
        stoppedAt = 0;
        start();
    }

    public void stopTiming() {
        stop();
    }

    @Override
    public void stop() {
        super.stop();
        // Only the first stop after startTimer records the time, so later stops do not lengthen
        // the duration.
        if (stoppedAt == 0) {
            stoppedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Whole seconds from the base to the stop (or to now while running). */
    public long getCostSeconds() {
        long end = stoppedAt != 0 ? stoppedAt : SystemClock.elapsedRealtime();
        // For example, base 10 000 ms and stop at 75 500 ms give 65 s. An end before the base
        // gives 0.
        return Math.max(0, (end - getBase()) / 1000);
    }
}
