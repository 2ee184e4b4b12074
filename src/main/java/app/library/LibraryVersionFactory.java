/*
 * Builds a LibraryVersion each time the container asks for one. It pairs a fixed library name with
 * a version that the resolver reads from the container's Context.
 */
package app.library;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;
import components.ScopedDependencyContainer;

public final class LibraryVersionFactory implements InstanceFactory {
    public final LibraryVersionComponent.VersionResolver<Context> resolver;

    public final String libraryName;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.VersionResolver<Context> resolver) {
        this.libraryName = libraryName;
        this.resolver = resolver;
    }

    @Override
    public final Object create(DependencyContainer container) {
        String name = libraryName;
        // Assumes the container is a ScopedDependencyContainer; any other type throws
        // ClassCastException.
        String version = resolver.resolve((Context) ((ScopedDependencyContainer) container).get(Context.class));
        return new LibraryVersion(name, version);
    }
}
