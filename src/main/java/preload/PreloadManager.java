package preload;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preloads the videos of a list through the video cache, so that a video is played from its
 * cached file once it is there. One manager for the app.
 */
public final class PreloadManager {
    private static volatile PreloadManager instance;

    private final HttpProxyCacheServer cacheServer;
    /** The url queued for each list position. */
    private final Map<Integer, String> tasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        // The application context, so the single instance never holds on to an activity.
        cacheServer = new HttpProxyCacheServer(context.getApplicationContext());
    }

    public static PreloadManager get(Context context) {
        // Double-checked on a volatile field: the first caller's context builds the instance, and
        // later contexts are ignored.
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) instance = new PreloadManager(context);
            }
        }
        return instance;
    }

    /** Starts caching the video of a list position (a url already cached is left as it is). */
    public void addPreloadTask(String url, int position) {
        // A null or empty url is neither queued nor passed to the cache.
        if (url == null || url.isEmpty()) return;
        synchronized (tasks) {
            // Queuing a position again replaces its url but keeps its original place in the order.
            tasks.put(position, url);
        }
        cacheServer.getProxyUrl(url);
    }

    /** The url to play: the cached file's once the video is cached, else the video's own. */
    public String getProxyUrl(String url) {
        // Works for any url, whether it was queued or not.
        return cacheServer.getProxyUrl(url);
    }
}
