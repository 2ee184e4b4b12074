/*
 * An Api.ApiOptions value that carries no settings. equals returns true for any two NoOptions
 * instances, because every comparison is between constant nulls. hashCode is computed from a fixed
 * array, so all instances hash the same. DEFAULT is the shared instance.
 */
package app.signin;

import java.util.Arrays;
import java.util.Objects;

import gms.connection.Objects2;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final NoOptions DEFAULT = new NoOptions();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NoOptions)) {
            return false;
        }
        Objects.requireNonNull((NoOptions) object);
        return Objects2.equal(null, null) && Objects2.equal(null, null) && Objects2.equal(null, null) && Objects2.equal(null, null) && Objects2.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
