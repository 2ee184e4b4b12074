/*
 * Supplies the extra headers to send with a request for a given URL.
 */
package app.headers;

import java.util.Map;

public interface HeadersProvider {
    Map<String, String> getHeaders(String url);
}
