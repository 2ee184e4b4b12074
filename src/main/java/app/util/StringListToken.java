/*
 * Captures List<String> as a Gson type so PrefsCache can read the stored notice list.
 */
package app.util;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<List<String>> {
}
