// Stand-in for the IM SDK's RLog (not served): logs through android.util.Log above a level.
package io.rong.common;

import android.util.Log;

public class RLog {
    private static int level = Log.VERBOSE;

    public static void setLogLevel(int level) {
        RLog.level = level;
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (level <= Log.ERROR) Log.e(tag, msg, t);
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) Log.d(tag, msg);
    }
}
