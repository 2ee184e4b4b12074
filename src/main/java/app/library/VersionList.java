/*
 * Builds a space-separated list of name/version pairs. A fixed set is joined once at construction,
 * and the registry's entries are appended on each request.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public class VersionList implements VersionStringProvider {

    public final String versions;

    public final VersionRegistry info;

    public VersionList(Set<LibraryVersionBase> versions, VersionRegistry info) {
        this.versions = joinVersions(versions);
        this.info = info;
    }

    // Joins entries as "name/version", separated by single spaces
    public static String joinVersions(Set<LibraryVersionBase> versions) {
        // Entries core/1.2 and ui/3 give "core/1.2 ui/3", while an empty set gives an empty
        // string. The order follows the set's iterator.
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryVersionBase> iterator = versions.iterator(); iterator.hasNext(); ) {
            LibraryVersionBase version = iterator.next();
            builder.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getVersions() {
        // The registry is read on each call, so later registrations show up. The empty check
        // avoids a trailing space.
        if (info.getRegisteredVersions().isEmpty()) {
            return versions;
        } else {
            return versions + " " + joinVersions(info.getRegisteredVersions());
        }
    }
}
