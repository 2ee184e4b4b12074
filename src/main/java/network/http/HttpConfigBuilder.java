package network.http;

/**
 * The settings that an HttpClientManager is built from. The manager's shared instance is built
 * without one, and the manager keeps its own fixed settings (logging, 60 s timeouts, TLS).
 */
public class HttpConfigBuilder {
}
