/*
 * Formats a millisecond timestamp with the given SimpleDateFormat, stores the text in a JSONObject
 * under key, and returns the shared SensorsDataAPI instance; JSONException is rethrown unchanged.
 */
package app.observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class TimeFormatUtil {
    public static SensorsDataAPI putFormattedTime(long time, SimpleDateFormat sdf, String args, JSONObject target, String key) {
        try {
            String format = sdf.format(new Date(time));
            // args serves only as the message for this null check on the formatted text.
            Intrinsics.checkNotNullExpressionValue(format, args);
            target.put(key, format);
            return SensorsDataAPI.sharedInstance();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
