/*
 * Gson factory that hands one shared adapter to any request whose raw type is exactly one of two
 * classes. It returns null for every other type, which makes Gson move on to its next factory.
 */
package app.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public class SwappedTwoTypeAdapterFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public SwappedTwoTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        // The match uses ==, so a subclass of either class does not match. The unchecked cast is
        // the caller's responsibility: the same adapter instance is returned for both classes.
        return (rawType == firstType || rawType == secondType)
                ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        // The description names firstType before secondType, the order in which they were passed.
        return "Factory[type=" + firstType.getName()
                + "+" + secondType.getName() + ","
                + "adapter=" + adapter + "]";
    }
}
