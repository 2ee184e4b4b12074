package core.holder;

import java.util.concurrent.ConcurrentHashMap;

import nc.ArrayUtils;

public class ServiceHolder {

    public static final String TAG = ArrayUtils.getTag(ServiceHolder.class);
    public static SessionManager instance;

    static {
        // The map is created and discarded, so nothing is cached here.
        new ConcurrentHashMap<>();
    }

    /**
     * Lazy creation without locking; two threads calling at once can each build a SessionManager.
     */
    public static SessionManager getInstance() {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }

}
