// Stand-in for Google Play services' Api (not served): only the option types that an API's options implement.
package com.google.android.gms.common.api;

public final class Api {
    private Api() {
    }

    /** The options an API is configured with. */
    public interface ApiOptions {
        /** Options that an API may be given or not. */
        interface Optional extends ApiOptions {
        }
    }
}
