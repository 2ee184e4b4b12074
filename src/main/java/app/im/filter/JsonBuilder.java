package app.im.filter;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBuilder {

    /**
     * Null-checks a value under the given name, then builds a JSONObject containing two key-value pairs.
     * 
     * @param checked Value that is null-checked
     * @param checkedName Name reported for the null check
     * @param key1 First key
     * @param value1 First value
     * @param key2 Second key
     * @param value2 Second value
     * @return JSONObject with the two pairs
     * @throws JSONException if JSON operations fail
     */
    public static JSONObject buildPairObject(
            String checked, String checkedName,
            String key1, String value1,
            String key2, String value2) throws JSONException {
        // Throws when checked is null, before any JSON is built; checked is otherwise unused and
        // never appears in the result.
        Intrinsics.checkNotNullParameter(checked, checkedName);
        JSONObject obj = new JSONObject();
        obj.put(key1, value1);
        // If key2 equals key1, this put replaces the first value, leaving one pair.
        obj.put(key2, value2);
        return obj;
    }
}
