/*
 * Lazily creates one process-wide cache holding a mutable ConnectionConfig; DEFAULT is an
 * all-zero, all-false config.
 */
package gms.connection;

public final class ConfigCache {
    public static final ConnectionConfig DEFAULT = new ConnectionConfig(0, false, false, 0, 0);

    public ConnectionConfig config;
    public static ConfigCache instance;

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }
}
