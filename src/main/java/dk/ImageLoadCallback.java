/*
 * Receives either a loaded bitmap with its details, or the exception that ended the load.
 */
package dk;

import android.graphics.Bitmap;

import fk.ImageInfo;

public interface ImageLoadCallback {
    void onLoaded(Bitmap bitmap, ImageInfo info, String text, String extra);

    void onError(Exception exception);
}
