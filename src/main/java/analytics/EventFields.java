package analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds two fields to an analytics event and gives the time it was made, in milliseconds.
 */
public final class EventFields {
    private EventFields() {}

    /**
     * The time is read after both puts. If either put throws, no time is returned.
     */
    public static long addFields(JSONObject event, String key1, Object value1, String key2, Object value2) throws JSONException {
        event.put(key1, value1);
        event.put(key2, value2);
        return System.currentTimeMillis();
    }
}
