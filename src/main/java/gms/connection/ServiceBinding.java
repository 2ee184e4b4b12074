package gms.connection;

/**
 * A shared binding to one service, as {@link ServiceConnectionHolder} keeps it. Its callers use
 * no member of it.
 */
public interface ServiceBinding {
}
