// Stand-in for the IM SDK's CountDownTimer (not served): ticks on the main looper every interval
// until the time is up, then finishes; it can be cancelled.
package io.rong.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean cancelled;
    private boolean started;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        cancelled = true;
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        started = true;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(this::step);
        return this;
    }

    public final synchronized boolean isStart() {
        return started;
    }

    private synchronized void step() {
        if (cancelled) return;
        long left = stopAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            started = false;
            onFinish();
            return;
        }
        onTick(left);
        handler.postDelayed(this::step, Math.min(left, countDownInterval));
    }
}
