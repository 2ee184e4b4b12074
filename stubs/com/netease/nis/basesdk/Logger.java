// Stand-in for the NetEase liveness SDK' base Logger (not served): logs under the SDK's tag while enabled.
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private static String tag = "NISSDK";
    private static boolean enabled = true;

    private Logger() {
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String message) {
        d(tag, message);
    }

    public static void d(String logTag, String message) {
        if (enabled) Log.d(logTag, String.valueOf(message));
    }

    public static void e(String message) {
        e(tag, message);
    }

    public static void e(String logTag, String message) {
        if (enabled) Log.e(logTag, String.valueOf(message));
    }
}
