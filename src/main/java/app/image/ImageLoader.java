/*
 * Image-loading contract that extends the picture library's ImageEngine. Each method loads the
 * image at a URL into a given ImageView for a given context. The preview variant also drives a
 * long-image view and reports progress through a completion callback.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageLoader extends ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
    /**
     * Also receives a SubsamplingScaleImageView (for long images) and a loading callback.
     */
    void loadPreviewImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView scaleImageView, OnImageCompleteCallback callback);
    void loadGridImage(Context context, String url, ImageView imageView);
    void loadAsGifImage(Context context, String url, ImageView imageView);
    void loadFolderImage(Context context, String url, ImageView imageView);

}
