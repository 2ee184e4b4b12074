// Stand-in for the Facebook SDK' internal FetchedAppSettingsManager (the SDK's server settings can't be had): loading the settings fails, and each waiting callback hears so.
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class FetchedAppSettingsManager {
    public interface FetchedAppSettingsCallback {
        void onSuccess(Object settings);

        void onError();
    }

    public static final FetchedAppSettingsManager INSTANCE = new FetchedAppSettingsManager();
    /** The callbacks waiting for the settings. */
    public static final ConcurrentLinkedQueue<FetchedAppSettingsCallback> e = new ConcurrentLinkedQueue<>();

    private FetchedAppSettingsManager() {
    }

    /** Loads the settings (the renamed loadAppSettingsAsync). */
    public static void c() {
        // Callbacks hear onError on the caller's thread, where the SDK loads in background.
        for (FetchedAppSettingsCallback callback; (callback = e.poll()) != null; ) callback.onError();
    }
}
