package analytics;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a failure to analytics: adds the key and value to the payload, then tracks the event
 * with its properties.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * If put throws (a null key or a non-finite number), the event is not tracked.
     */
    public static void reportError(JSONObject payload, String key, Object value, String eventName, JSONObject properties)
            throws JSONException {
        payload.put(key, value);
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
