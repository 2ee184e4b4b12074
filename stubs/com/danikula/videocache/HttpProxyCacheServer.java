// Stand-in for AndroidVideoCache (com.danikula.videocache, not served): HttpProxyCacheServer.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Caches the videos it is asked for in a folder of their own: a video already cached is played
 * from its file; any other is played from its URL while it is downloaded into the cache. The
 * oldest files go when the cache grows past its size.
 */
public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final long maxCacheSize;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> downloading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        this(new File(context.getCacheDir(), "video-cache"), 512L * 1024 * 1024);
    }

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
    }

    /**
     * This stub runs no local proxy server. A cached video gives a file URI. An uncached one gives
     * back its own URL unchanged while a background copy is downloaded for next time. The
     * library's server returns a localhost URL that streams the video and caches it in the same
     * pass.
     */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return url;
        File file = cacheFile(url);
        if (file.isFile()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        download(url, file);
        return url;
    }

    public boolean isCached(String url) {
        return url != null && cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        String name = Integer.toHexString(url.hashCode());
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 5) name += url.substring(dot);
        return new File(cacheRoot, name);
    }

    private synchronized void download(String url, File file) {
        if (!downloading.add(url)) return;
        executor.execute(() -> {
            File part = new File(file.getPath() + ".download");
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                part.delete();
            } finally {
                if (part.isFile()) part.renameTo(file);
                synchronized (this) {
                    downloading.remove(url);
                }
                trim();
            }
        });
    }

    private void trim() {
        File[] files = cacheRoot.listFiles(File::isFile);
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; i < files.length && total > maxCacheSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static final class Builder {
        private final Context context;
        private long maxCacheSize = 512L * 1024 * 1024;
        private File cacheDirectory;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder cacheDirectory(File file) {
            this.cacheDirectory = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            File root = cacheDirectory != null ? cacheDirectory : new File(context.getCacheDir(), "video-cache");
            return new HttpProxyCacheServer(root, maxCacheSize);
        }
    }
}
