package app.util;

import android.os.CountDownTimer;

/**
 * A countdown in whole seconds: tells its tick listener the seconds left at each step and its
 * finish listener when time is up. Started and cancelled through timer.
 */
public final class CountDownHelper {

    public interface TickListener {
        void onCountDownTick(String seconds);
    }

    public interface FinishListener {
        void onCountDownFinish();
    }

    public TickListener tickListener;
    public FinishListener finishListener;
    public final CountDownTimer timer;

    public CountDownHelper(int totalSeconds, int intervalSeconds) {
        // Multiplying by 1000L keeps the milliseconds in long, so large second counts do not
        // overflow int.
        timer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read once, so clearing the field between the check and the call
                // cannot cause a null call.
                TickListener listener = tickListener;
                if (listener != null) {
                    // This rounds up, so 59 600 ms left shows "60". Any tick with time left shows
                    // at least "1".
                    listener.onCountDownTick(String.valueOf((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                FinishListener listener = finishListener;
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            }
        };
    }
}
