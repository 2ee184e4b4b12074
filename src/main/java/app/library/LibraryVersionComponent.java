package app.library;

import android.content.Context;

import components.ComponentSpec;
import components.DependencySpec;

public class LibraryVersionComponent {
    /**
     * Reads a library's version from the given input.
     *
     * @param <T> the type the version is read from
     */
    public interface VersionResolver<T> {
        String resolve(T context);
    }

    /**
     * Builds a component that provides a {@link LibraryVersion} for the given library name,
     * with the version resolved from the {@link Context}.
     */
    public static ComponentSpec<?> createComponent(
            String libraryName, VersionResolver<Context> versionResolver) {
        // Registered under LibraryVersionBase, so consumers look it up by the base type.
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersionBase.class);
        builder.kind = 1;
        // Context is declared as a dependency because the factory reads it from the container on
        // create.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionFactory(libraryName, versionResolver);
        return builder.build();
    }
}
