/*
 * Builds a JSONObject holding a single string entry and turns the checked JSONException from put
 * into an unchecked throw, so callers need no try block.
 */
package app.network2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject singleEntryJson(String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject;
        } catch (JSONException e) {
            // sneakyThrow always throws; its return type only lets this line be written as a
            // throw.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
