// Stand-in for Google Play services' renamed Preconditions (not served): checks that fail with the caller's message.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class h_2 {
    private h_2() {
    }

    /** The string, which must be neither null nor empty. */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    /** The reference, which must not be null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
