/*
 * Immutable value pairing a library name with its version string, both required to be non-null at
 * construction. Equality and hashing use only those two values.
 */
package app.library;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Fails fast with a NullPointerException that names the field.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Nonnull
    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public String getVersion() {
        return this.version;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the base type, so any LibraryVersionBase subclass with the same name
        // and version counts as equal.
        if (!(o instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersionBase that = (LibraryVersionBase) o;
        if (!this.libraryName.equals(that.getLibraryName()) || !this.version.equals(that.getVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the 1000003 multiplier, using the same two fields as equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        // Produces text such as LibraryVersion{libraryName=core, version=1.2}.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
    }
}
