/*
 * Adds one field and then tracks the event; a JSON failure comes out as IllegalArgumentException.
 */
package tracking;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an analytics event after setting one more field on it.
 */
public final class EventReporter {
    private EventReporter() {}

    /**
     * Only properties is handed to the tracker; event is written to but not sent itself.
     */
    public static void track(JSONObject event, String key, Object value, String eventName, JSONObject properties) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
