// Stand-in for the FaceUnity beauty SDK' FULogger (not served): the SDK's log lines, by level (a debug, b warning, c info).
package com.faceunity.core.utils;

import android.util.Log;

public final class FULogger {
    private FULogger() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void b(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void c(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
