/*
 * Holds one SessionManager in a public static field. getInstance creates it on the first call that
 * finds the field null and returns that same object on every later call.
 */
package core.holder;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceHolder {

    public static final String TAG = ServiceHolder.class.getSimpleName();
    public static SessionManager instance;

    static {
        new ConcurrentHashMap<>();
    }

    public static SessionManager getInstance() {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }

}
