/*
 * Holds two helpers for building analytics events. A JSONException from put is rethrown unchecked,
 * so callers need no try block.
 */
package track;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/** Puts one value into an analytics event's properties and hands the event to the tracker. */
public final class TrackHelper {
    private TrackHelper() {
    }

    public static void putAndTrack(JSONObject json, String key, Object value, String event, JSONObject properties) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The tracker sends properties; json is only written to, so both hold the new value only
        // when the caller passes the same object twice.
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /**
     * The date is formatted from epoch milliseconds with the caller's format. The tracker is
     * returned instead of called, so the caller sends the event.
     */
    public static SensorsDataAPI putDateAndGetTracker(long date, SimpleDateFormat format, String formatName,
                                                      JSONObject json, String key) {
        String formatted = format.format(new Date(date));
        Intrinsics.checkNotNullExpressionValue(formatted, formatName);
        try {
            json.put(key, formatted);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return SensorsDataAPI.sharedInstance();
    }
}
