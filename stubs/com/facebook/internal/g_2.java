// Stand-in for the Facebook SDK' internal Utility under its renamed name (not used from the served SDK).
package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class g_2 {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private g_2() {
    }

    /** Whether data processing is restricted; the app sets no restriction. */
    public static boolean C() {
        // Always false; the SDK reads stored data processing options.
        return false;
    }

    /** Runs the task off the main thread. */
    public static void R(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** The app's name. */
    public static String m(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? "" : String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
