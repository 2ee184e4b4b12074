/*
 * Displays an image stored in a local file in the given view.
 */
package download;

import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    void loadImage(File file, ImageView imageView);
}
