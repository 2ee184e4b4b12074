// Stand-in for Firebase common's FirebaseCommonRegistrar (not served): only the helper the code calls (a, the renamed safeValue).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The value with spaces and slashes turned into underscores, fit for a user-agent part. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
