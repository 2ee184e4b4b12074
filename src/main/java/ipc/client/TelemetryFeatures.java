/*
 * Declares the Play services Feature CLIENT_TELEMETRY at version 1, and an array holding just that
 * feature.
 */
package ipc.client;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature clientTelemetry;
    public static final Feature[] all;
    static {
        Feature telemetry = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = telemetry;
        all = new Feature[]{telemetry};
    }
}
