package core.holder;

/**
 * The one session manager that {@link ServiceHolder} hands out. Its callers use no member of it.
 */
public class SessionManager {
}
