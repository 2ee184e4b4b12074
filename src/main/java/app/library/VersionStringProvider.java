package app.library;

/**
 * Gives the versions of the libraries in use as one string.
 */
public interface VersionStringProvider {
    /**
     * Callers get one string that covers every library, not a collection.
     */
    String getVersions();
}
