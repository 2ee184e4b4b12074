/*
 * Gson factory that serves a shared adapter for a base type and every subtype of it. Each matching
 * request gets a fresh wrapper. The wrapper writes through the shared adapter unchanged. On read,
 * it checks that the decoded object really is an instance of the raw type that was requested.
 */
package app.gson;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter adapter;

    public TypeHierarchyAdapterFactory(Class baseType, TypeAdapter adapter) {
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T2> TypeAdapter<T2> create(final Gson gson, TypeToken<T2> type) {
        final Class<? super T2> rawType = type.getRawType();
        // isAssignableFrom accepts the base class itself and every subclass or implementor.
        // Unrelated types get null, so Gson consults later factories.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T2>) new TypeAdapter<T2>() {
            @Override
            public T2 read(JsonReader reader) throws IOException {
                T2 result = (T2) adapter.read(reader);
                // A null result passes through. Suppose Animal is the base, Dog was requested and
                // the shared adapter decodes a Cat. This check then throws JsonSyntaxException
                // instead of returning a Cat typed as Dog.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, T2 value) throws IOException {
                // Writing does no type check; the value goes straight to the shared adapter.
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName()
                + ","
                + "adapter=" + adapter
                + "]";
    }
}
