package app.keys;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small conversions and file helpers: a view tag read back as a number, and an assets folder
 * copied out to a folder on disk.
 */
public final class KeyTableBuilder {
    private KeyTableBuilder() {}

    /** The tag's number, or 0 when it holds none. */
    public static long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        try {
            // Surrounding whitespace is ignored, so " 42 " gives 42, while "4.2" or "abc" gives 0.
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The tag's number, or 0 when it holds none. */
    public static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        try {
            // A value outside the int range, such as "3000000000", also gives 0.
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Copies the assets folder (or file) at assetPath to destination, keeping its layout. Files
     * already there are overwritten; a read or write error is printed and ends the copy.
     */
    public static void copyAssetsRecursively(Context context, String assetPath, String destination) {
        AssetManager assets = context.getAssets();
        try {
            String[] children = assets.list(assetPath);
            // A path with children is treated as a folder, and its layout is recreated under
            // destination.
            if (children != null && children.length > 0) {
                File folder = new File(destination);
                folder.mkdirs();
                for (String child : children) {
                    // Each child is copied by its own call, which catches its own errors, so one
                    // failed file does not stop the rest.
                    copyAssetsRecursively(context, assetPath + "/" + child, destination + File.separator + child);
                }
                return;
            }
            File target = new File(destination);
            File parent = target.getParentFile();
            if (parent != null) {
                // Parent folders are made first so that a nested file can be opened for writing.
                parent.mkdirs();
            }
            // Both streams are closed even when the copy fails partway.
            try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
