// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served; a renderer, so a plain one): SVGAParser.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Loads .svga files from a URL (kept in SVGACache's folder) or from the app's assets, off the main
 * thread, and reads the movie's view box, frame rate and frame count: the zlib-compressed
 * protobuf of format 2, or the zip of format 1 (movie.binary or movie.spec). The callbacks run
 * on the main thread.
 */
public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private static final SVGAParser shareParser = new SVGAParser(null);
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        SVGACache.onCreate(this.context);
    }

    public static SVGAParser shareParser() {
        return shareParser;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        SVGACache.onCreate(this.context);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        executor.execute(() -> {
            try {
                File cached = SVGACache.cacheFile(Integer.toHexString(url.toString().hashCode()));
                byte[] bytes;
                if (cached != null && cached.isFile()) {
                    bytes = readAll(new FileInputStream(cached));
                } else {
                    bytes = readAll(url.openStream());
                    if (cached != null) {
                        try (FileOutputStream out = new FileOutputStream(cached)) {
                            out.write(bytes);
                        }
                    }
                }
                complete(parse(bytes), callback, playCallback, cached);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        executor.execute(() -> {
            try {
                complete(parse(readAll(context.getAssets().open(name))), callback, playCallback, null);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    private void complete(SVGAVideoEntity entity, ParseCompletion callback, PlayCallback playCallback, File file) {
        mainHandler.post(() -> {
            if (callback != null) callback.onComplete(entity);
            if (playCallback != null) {
                playCallback.onPlay(file == null ? Collections.<File>emptyList() : Collections.singletonList(file));
            }
        });
    }

    private void fail(ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) callback.onError();
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /**
     * Only the view box, frame rate and frame count are kept; the real parser also decodes the
     * sprites, images and audio, so none of the movie's layers reach the player here.
     */
    static SVGAVideoEntity parse(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("movie.binary")) return parseMovie(readAll(zip));
                    if (entry.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject viewBox = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(viewBox.getDouble("width"), viewBox.getDouble("height"),
                                movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("No movie in the zip");
        }
        return parseMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(bytes))));
    }

    /** MovieEntity, field 2: MovieParams {1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovie(byte[] movie) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (in.hasRemaining()) {
            long key = varint(in);
            if (key >>> 3 == 2 && (key & 7) == 2) {
                int length = (int) varint(in);
                ByteBuffer params = ByteBuffer.wrap(movie, in.position(), length).slice().order(ByteOrder.LITTLE_ENDIAN);
                float width = 0, height = 0;
                int fps = 20, frames = 0;
                while (params.hasRemaining()) {
                    long field = varint(params);
                    int number = (int) (field >>> 3);
                    if (number == 1 && (field & 7) == 5) width = params.getFloat();
                    else if (number == 2 && (field & 7) == 5) height = params.getFloat();
                    else if (number == 3 && (field & 7) == 0) fps = (int) varint(params);
                    else if (number == 4 && (field & 7) == 0) frames = (int) varint(params);
                    else skip(params, (int) (field & 7));
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(in, (int) (key & 7));
        }
        throw new IOException("No movie params");
    }

    private static long varint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private static void skip(ByteBuffer in, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: int length = (int) varint(in); in.position(in.position() + length); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IOException("Bad wire type " + wireType);
        }
    }
}
