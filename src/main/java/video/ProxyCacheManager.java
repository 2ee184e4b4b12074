package video;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/** The app's one video cache proxy, made on first use: videos play from their cached file once cached. */
public final class ProxyCacheManager {
    private static HttpProxyCacheServer proxy;

    private ProxyCacheManager() {
    }

    /**
     * Synchronized so that two first callers can't build two servers. The application context
     * keeps the static proxy from holding on to an activity.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
