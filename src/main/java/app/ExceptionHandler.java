package app;

import android.app.Application;
import android.util.Log;

/**
 * The app's last word on a crash: logs the uncaught exception with its thread, then hands it to
 * the handler that was in place before, so the process still ends as the system decides.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ExceptionHandler";

    public final Application app;
    public final Thread.UncaughtExceptionHandler previous;

    private ExceptionHandler(Application app, Thread.UncaughtExceptionHandler previous) {
        this.app = app;
        this.previous = previous;
    }

    public static void init(Application app) {
        // The earlier default is read before this one replaces it. Calling init twice would chain
        // a second handler onto the first and log each crash twice.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(app, Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
        // With no earlier handler, the exception is only logged here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
