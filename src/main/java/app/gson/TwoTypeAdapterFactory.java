/*
 * Gson factory that returns one shared adapter when the requested raw type is exactly either of
 * two classes, and null otherwise. A null result lets Gson try its later factories.
 */
package app.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public class TwoTypeAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public TwoTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        // The test is identity on Class objects, so subclasses and interfaces of the two types
        // fall through to null.
        return (rawType == firstType || rawType == secondType)
                ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        // Unlike the matching logic, the description lists secondType first and firstType second.
        return "Factory[type=" + secondType.getName()
                + "+" + firstType.getName() + ","
                + "adapter=" + adapter + "]";
    }
}
