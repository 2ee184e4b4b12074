package com.alroto.ozo.module.main.util;

import java.io.File;

/**
 * File helpers of the settings screen.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a folder with everything in it. A null or missing file counts as deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or a folder that cannot be read; the file is
        // then deleted directly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    // Stops at the first failure; the children handled before it are already gone.
                    return false;
                }
            }
        }
        // A folder can be deleted only once it is empty, so its children go first.
        return dir.delete();
    }

    /**
     * Bytes taken by a file, or by a folder and everything in it.
     */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // A folder that cannot be listed counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
