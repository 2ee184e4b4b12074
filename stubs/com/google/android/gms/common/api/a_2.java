// Stand-in for Play services' renamed Api (not served): the option types (d_2 ApiOptions, f_2 Optional) and the client builder type (a_3) an API is made of.
package com.google.android.gms.common.api;

public final class a_2 {
    private a_2() {
    }

    /** The options of an API. */
    public interface d_2 {
    }

    /** Options that may be left out. */
    public interface f_2 extends d_2 {
    }

    /** Builds an API's client from its options. */
    public abstract static class a_3<C, O extends d_2> {
    }
}
