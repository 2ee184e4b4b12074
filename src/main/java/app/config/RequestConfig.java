/*
 * Immutable holder of a request's span, item list, result and message. Its Builder carries
 * defaults: no span, no result, an empty mutable list and an empty message.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {

    public static final int DEFAULT_FLAGS = 0;

    public final String message;

    public final ResultHolder result;

    public final Span range;

    public final List<ConfigItem> items;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public RequestConfig(Span range, List<ConfigItem> items, ResultHolder result, String message) {
        this.range = range;
        // The list is stored as passed in, so the caller and this config share the same list
        // instance.
        this.items = items;
        this.result = result;
        this.message = message;
    }

    public static final class Builder {

        public Span range = null;

        public List<ConfigItem> items = new ArrayList<>();

        public ResultHolder result = null;

        public String message = "";

    }
}
