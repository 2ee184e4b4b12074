package logging;

import android.util.Log;

/**
 * Debug log lines made of a label and a value, under a tag.
 */
public final class DebugLogger {
    private DebugLogger() {}

    public static void log(String label, String value, String tag) {
        // Label and value are joined with no separator, so the label has to carry its own.
        Log.d(tag, label + value);
    }
}
