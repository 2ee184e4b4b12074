package ipc.client;

import features.ServiceFeature;

public final class TelemetryFeatures {
    public static final ServiceFeature clientTelemetry;
    public static final ServiceFeature[] all;
    static {
        // The single feature known to this client, version 1.
        ServiceFeature telemetry = new ServiceFeature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = telemetry;
        // Lists every feature here; add new ones to this array as well.
        all = new ServiceFeature[]{telemetry};
    }
}
