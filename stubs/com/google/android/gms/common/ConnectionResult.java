// Stand-in for Google Play services' ConnectionResult (not served): the status code of a connection attempt and the intent that may resolve it.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    private final int statusCode;
    private final PendingIntent resolution;

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
