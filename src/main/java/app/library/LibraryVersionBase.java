/*
 * Contract for a named library and its version, both declared non-null.
 */
package app.library;

import javax.annotation.Nonnull;

public abstract class LibraryVersionBase {

    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();

}
