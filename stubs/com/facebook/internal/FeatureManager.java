// Stand-in for the Facebook SDK' internal FeatureManager (the SDK's server settings can't be had): no feature is turned on.
package com.facebook.internal;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();
    /** The renamed INSTANCE. */
    public static final FeatureManager a = INSTANCE;

    public enum Feature {
        Core, AppEvents, CodelessEvents, RestrictiveDataFiltering, Instrument, CrashReport, CrashShield,
        ThreadCheck, ErrorReport, AnrReport, Monitoring, ServiceUpdateCompliance
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    /** The renamed Callback. */
    public interface a_2 extends Callback {
    }

    private FeatureManager() {
    }

    public static boolean isEnabled(Feature feature) {
        // Always false; the SDK consults fetched server gatekeepers.
        return false;
    }

    /** Answers whether the feature is on (the renamed checkFeature). */
    public static void a(Feature feature, Callback callback) {
        callback.onCompleted(isEnabled(feature));
    }
}
