// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served; a renderer, so a plain one): SVGACache.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

/** Where the parser keeps the files it downloaded, one per URL. */
public final class SVGACache {
    private static File cacheDir;

    private SVGACache() {
    }

    public static void onCreate(Context context) {
        if (context == null || cacheDir != null) return;
        cacheDir = new File(context.getCacheDir(), "svga");
        cacheDir.mkdirs();
    }

    static File cacheFile(String key) {
        return cacheDir == null ? null : new File(cacheDir, key + ".svga");
    }
}
