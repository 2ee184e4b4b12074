package app.verify;

import android.content.Context;

/**
 * Holds what the liveness check reports about this device: the business it runs for and, when
 * device collection is on, the network address, DNS servers, model and system versions.
 */
public final class DeviceInfoCollector {
    /**
     * There is one shared holder, created when the class loads. Callers fill and read its fields.
     */
    private static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    /**
     * The Info reference is final but its fields are not. They stay null until set, as does
     * context.
     */
    public final Info info = new Info();
    public Context context;

    public static DeviceInfoCollector getInstance() {
        return INSTANCE;
    }

    public static final class Info {
        public String businessId;
        public String ip;
        public String dns;
        public String model;
        public String osVersion;
        public String sdkVersion;
    }
}
