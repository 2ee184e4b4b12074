/*
 * A static helper, never instantiated, that fills a new JSONObject with two entries in argument
 * order.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON object from two key-value pairs.
 */
public final class JsonBuilderAlt {
    private JsonBuilderAlt() {}

    public static JSONObject create(String key1, Object value1, String key2, Object value2) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(key1, value1);
        // If key2 equals key1, this value replaces the first.
        obj.put(key2, value2);
        return obj;
    }
}
