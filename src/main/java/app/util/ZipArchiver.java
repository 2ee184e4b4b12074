/*
 * Adds each regular file directly inside root whose name contains "agorasdk" (case-sensitive) to a
 * zip stream owned by the caller, as a top-level entry named after the file. Subdirectories are
 * not searched, and the caller opens, finishes and closes the stream.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.text.StringsKt;

public final class ZipArchiver {

    public static final void zipAgoraSdkFiles(File root, ZipOutputStream out) throws IOException {
        File[] files = root.listFiles();
        if (!(files.length == 0)) {
            for (File file : files) {
                byte[] data = new byte[2048];
                if (file.isFile()) {
                    String name = file.getName();
                    if (StringsKt.contains(name, "agorasdk", false)) {
                        file.getName();
                        out.putNextEntry(new ZipEntry(file.getName()));
                        FileInputStream fi = new FileInputStream(file);
                        // Copies in 2 KB chunks until read returns -1. The entry must be closed
                        // before the next putNextEntry call.
                        while (true) {
                            int count = fi.read(data);
                            if (count == -1) {
                                break;
                            }
                            out.write(data, 0, count);
                        }
                        out.closeEntry();
                        fi.close();
                    }
                }
            }
        }
    }
}
