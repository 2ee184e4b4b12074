/*
 * Header source that adds no headers: it returns a fresh, mutable, empty map on every call,
 * whatever the URL.
 */
package app.headers;

import java.util.HashMap;
import java.util.Map;

public class EmptyHeadersProvider implements HeadersProvider {
    @Override
    public Map<String, String> getHeaders(String url) {
        return new HashMap<>();
    }
}
