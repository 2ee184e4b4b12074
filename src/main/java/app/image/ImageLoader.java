package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.callback.LoadCallback;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the image at url into the given view, in one variant per use.
 */
public interface ImageLoader {

    void loadImage(Context context, String url, ImageView imageView);
    /**
     * Also receives a SubsamplingScaleImageView and a LoadCallback.
     */
    void loadImageWithCallback(Context context, String url, ImageView imageView, SubsamplingScaleImageView scaleImageView, LoadCallback myGlideLoadCallback);
    void loadGridImage(Context context, String url, ImageView imageView);
    void loadAsGifImage(Context context, String url, ImageView imageView);
    void loadFolderImage(Context context, String url, ImageView imageView);

}
