// Stand-in for Play services measurement's message base (not served; the stand-in's own name for the library's renamed one): fields by name, lists made on first use, copied when a builder writes after building.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MessageLite {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    protected abstract MessageLite newInstance();

    protected Object get(String name) {
        return fields.get(name);
    }

    protected void put(String name, Object value) {
        fields.put(name, value);
    }

    protected void clear(String name) {
        fields.remove(name);
    }

    @SuppressWarnings("unchecked")
    protected List<Object> list(String name) {
        Object value = fields.get(name);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            fields.put(name, value);
        }
        return (List<Object>) value;
    }

    /** A copy whose lists are its own. */
    public MessageLite copy() {
        MessageLite copy = newInstance();
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            copy.fields.put(entry.getKey(), value instanceof List ? new ArrayList<>((List<?>) value) : value);
        }
        return copy;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }
}
