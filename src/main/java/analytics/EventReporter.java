/*
 * Formats a millisecond time with the caller's format and puts the text into the event under key.
 * Kotlin's Intrinsics null-checks the text, naming expression in its error.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a time into an analytics event, in the given format.
 */
public final class EventReporter {
    private EventReporter() {}

    public static void putFormattedTime(long time, SimpleDateFormat format, String expression, JSONObject event, String key) {
        String formatted = format.format(new Date(time));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        try {
            event.put(key, formatted);
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so callers need not declare it.
            throw new IllegalArgumentException(e);
        }
    }
}
