// Stand-in for Play services measurement's renamed flag (not served): a named setting with its default; no server overrides it, so b() answers the value set, else the default.
package com.google.android.gms.internal.measurement;

public class b1_2<T> {
    public final String name;
    private final T defaultValue;
    private volatile T value;

    public b1_2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public T b() {
        T current = value;
        return current != null ? current : defaultValue;
    }

    public void set(T newValue) {
        value = newValue;
    }
}
