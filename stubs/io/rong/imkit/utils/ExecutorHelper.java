// Stand-in for the IM kit's ExecutorHelper (not served): runs work on the main thread.
package io.rong.imkit.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ExecutorHelper {
    private static final ExecutorHelper instance = new ExecutorHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Executor mainThread = main::post;

    public static ExecutorHelper getInstance() {
        return instance;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
