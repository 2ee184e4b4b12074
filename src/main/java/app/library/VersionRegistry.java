package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The library versions registered beside those that the components provide.
 */
public class VersionRegistry {
    /**
     * Guarded by this object's lock and read only inside a synchronized method.
     */
    private final Set<LibraryVersionBase> versions = new HashSet<>();

    /** A copy, so that later registrations don't change a set already handed out. */
    public synchronized Set<LibraryVersionBase> getRegisteredVersions() {
        return Collections.unmodifiableSet(new HashSet<>(versions));
    }
}
