package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture into the app's pictures folder under a name, where AvatarPaths reads the
 * avatar ("avatar.jpeg") back.
 */
public final class ImageSaver {
    private ImageSaver() {
    }

    /** Writes the bitmap as a JPEG; returns the file, or null when it could not be written. */
    public static File saveBitmap(Context context, String fileName, Bitmap bitmap) {
        // A file of the same name is overwritten, so saving "avatar.jpeg" again replaces the old
        // avatar.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 means the least compression. The stream is closed before the file is
            // returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            // Open, write and close failures are logged, not thrown, and the caller gets null.
            Log.i("ImageSaver", "save failed: " + e.getMessage());
            return null;
        }
    }
}
