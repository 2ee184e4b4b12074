// Stand-in for PictureSelector 2.x's PictureThreadUtils (not served): runs the picker's work off
// the main thread.
package com.luck.picture.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PictureThreadUtils {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private PictureThreadUtils() {
    }

    public static void executeByIo(Runnable task) {
        IO.execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run(); else new Handler(Looper.getMainLooper()).post(task);
    }
}
