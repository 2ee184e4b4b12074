/*
 * Runnable that passes its held RequirementsWatcher.NetworkCallback to one of two static
 * NetworkCallback methods, picked by the kind fixed at construction.
 */
package com.google.android.exoplayer2.scheduler;

public final class NetworkCallbackRunner implements Runnable {
    public final int callbackKind;
    public final RequirementsWatcher.NetworkCallback networkCallback;

    public NetworkCallbackRunner(RequirementsWatcher.NetworkCallback networkCallback2, int i2) {
        this.callbackKind = i2;
        this.networkCallback = networkCallback2;
    }

    @Override
    public final void run() {
        switch (this.callbackKind) {
            case 0:
                RequirementsWatcher.NetworkCallback.b(this.networkCallback);
                return;
            // Any kind other than 0, including negative values, takes this branch.
            default:
                RequirementsWatcher.NetworkCallback.a(this.networkCallback);
                return;
        }
    }
}
