/*
 * Plays SVGA gift animations by URL and preloads queued ones into an HTTP response cache on
 * external storage. The singleton keeps one SVGAParser and a map from queue index to URL.
 * preloadFrom walks that map upward from a given index and moves to the next entry only after the
 * previous decode completes or fails, so one download runs at a time. play decodes a URL and
 * reports a drawable or a failure to the callback, which must be an OzoGiftSvgaView.
 */
package svga;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Environment;
import android.util.Log;

import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zallevio.module.gift.view.OzoGiftSvgaView;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;

public class SvgaCacheHelper {
    /**
     * Created lazily by getInstance and then reused for the rest of the process.
     */
    public static SvgaCacheHelper instance;
    public Context context;
    public SVGAParser parser;
    public String cacheDir = "/SVGA";
    /**
     * Preload queue keyed by consecutive indexes. preloadFrom stops at the first missing index and
     * then clears the whole map.
     */
    public Map<Integer, String> urlMap;

    public interface SvgaCallback {
        void onFailed(OzoIMEvent event);

        void onLoaded(SVGADrawable drawable, OzoIMEvent event);
    }

    /**
     * Only the application context is kept, so the singleton does not hold an activity. The
     * context passed on later calls is ignored.
     */
    public static SvgaCacheHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SvgaCacheHelper.class) {
                if (instance == null) {
                    instance = new SvgaCacheHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public SvgaCacheHelper() {
    }

    public SvgaCacheHelper(Context context) {
        boolean success;
        this.context = context;
        this.parser = new SVGAParser(context);
        // Ensures cacheDir ends with a separator, so the folder checked below is the pictures
        // directory plus "/SVGA/".
        if (!this.cacheDir.endsWith(File.separator)) {
            this.cacheDir += File.separator;
        }
        File cacheFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + this.cacheDir);
        if (cacheFile.exists() && cacheFile.isDirectory()) {
            try {
                // Installs a 128 MiB (134217728 bytes) response cache in that folder.
                // HttpResponseCache.install sets the default cache for HttpURLConnection within
                // this process.
                HttpResponseCache.install(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SVGA"), 134217728L);
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
        } else if (cacheFile.mkdirs()) {
            try {
                HttpResponseCache.install(new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SVGA"), 134217728L);
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
        } else {
            success = false;
        }
        this.urlMap = new HashMap();
        // A failure is only logged, and construction still completes with the parser and empty
        // queue in place.
        if (!success) {
            Log.i("LoadSvgaHelper", "创建文件夹失败");
        } else {
            Log.i("LoadSvgaHelper", "创建文件夹成功");
        }
    }

    /**
     * Hashes the URL with MD5 into 32 lowercase hex characters, two per byte, so bytes 0x0a and
     * 0xff give "0aff". It reports a hit when any file name in the cache folder contains that
     * hash. A missing folder or an empty listing reports false.
     */
    public final boolean isCached(String url) {
        String str;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(url.getBytes(Charset.forName("UTF-8")));
            byte[] result = mDigest.digest();
            String sb = "";
            int length = result.length;
            for (int i = 0; i < length; i++) {
                sb = sb + String.format("%02x", Byte.valueOf(result[i]));
            }
            str = sb;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            str = null;
        }
        String file = str;
        if (file == null) {
            return false;
        }
        File cacheDir2 = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + this.cacheDir);
        if (cacheDir2.isDirectory()) {
            String[] list = cacheDir2.list();
            if (list != null && list.length > 0) {
                for (String fName : list) {
                    if (fName.contains(file)) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    // Downloads the queued URLs one after another, skipping those already cached.
    public final void preloadFrom(int index) {
        // A missing index ends the run and empties the queue, so the next preload needs the map
        // filled again from its start index.
        if (!this.urlMap.containsKey(Integer.valueOf(index))) {
            this.urlMap.clear();
            return;
        }
        final int nextIndex = index + 1;
        String url = this.urlMap.get(Integer.valueOf(index));
        Log.i("LoadSvgaHelper", "url=====" + url + "isCacheExist====" + isCached(url));
        if (isCached(url)) {
            preloadFrom(nextIndex);
            return;
        }
        try {
            // The recursion continues from the parser's callbacks, so only one download is in
            // flight. A failed decode still moves on to nextIndex.
            this.parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svga) {
                    SvgaCacheHelper.this.preloadFrom(nextIndex);
                }

                @Override
                public void onError() {
                    SvgaCacheHelper.this.preloadFrom(nextIndex);
                }
            }, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(List<? extends File> cacheDirList) {
                }
            });
        } catch (MalformedURLException ex) {
            Log.i("LoadSvgaHelper", "MalformedURLException====" + ex.getMessage() + "====ex==" + ex.getLocalizedMessage());
            ex.printStackTrace();
            preloadFrom(nextIndex);
        }
    }

    /**
     * The callback must be an OzoGiftSvgaView. It is cast without a check to mark playback as
     * started, so a null or other callback throws before any decode starts.
     */
    public void play(String url, final OzoIMEvent info, final SvgaCallback callback) {
        ((OzoGiftSvgaView) callback).playing = true;
        try {
            Log.e("LoadSvgaHelper->", "动画地址:" + url);
            this.parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Each load gets a fresh SVGADynamicEntity, so no dynamic images or text are
                    // applied to the animation.
                    SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
                    if (callback != null) {
                        callback.onLoaded(drawable, info);
                    }
                }

                @Override
                public void onError() {
                    if (callback != null) {
                        callback.onFailed(info);
                    }
                }
            }, EmptyParseCallback.instance);
        } catch (Exception ex) {
            // Errors while starting the decode, such as a malformed URL, report failure straight
            // to the view with the same event.
            Log.e("LoadSvgaHelper->", "fail==" + ex.getMessage());
            ((OzoGiftSvgaView) callback).onFailed(info);
        }
    }
}
