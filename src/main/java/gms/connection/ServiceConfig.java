package gms.connection;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

/**
 * Which service to bind: its action in its package, with the bind flags. Equal configs share one
 * {@link ServiceConnectionHolder}.
 */
public final class ServiceConfig {
    public final String action;
    public final String packageName;
    public final int flags;
    public final boolean dynamic;

    public ServiceConfig(String action, String packageName, int flags, boolean dynamic) {
        this.action = action;
        this.packageName = packageName;
        this.flags = flags;
        this.dynamic = dynamic;
    }

    /** The intent that binds the service: its action, limited to its package. */
    public Intent buildIntent(Context context) {
        // The context argument is not read; the intent carries only the action and the package.
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig other = (ServiceConfig) object;
        // All four fields count, so configs that differ only in flags or dynamic get separate
        // holders.
        return Objects2.equal(action, other.action) && Objects2.equal(packageName, other.packageName)
                && flags == other.flags && dynamic == other.dynamic;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal configs land in the same map
        // slot.
        return Arrays.hashCode(new Object[]{action, packageName, flags, dynamic});
    }

    @Override
    public String toString() {
        // Falls back to the package name when there is no action, and prints "null" if both are
        // missing.
        return action == null ? String.valueOf(packageName) : action;
    }
}
