package network.http;

/**
 * The settings that a HttpClientManager is made from. The manager builds its client with fixed
 * logging, timeouts and TLS (its one instance gets null), so this holds none yet.
 */
public class HttpConfigBuilder {
}
