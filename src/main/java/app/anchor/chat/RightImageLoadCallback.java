package app.anchor.chat;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Sizes a picture of the anchor's own (right-hand) chat rows to the loaded image, within the
 * adapter's smallest and largest size; Glide then shows the image as usual.
 */
public final class RightImageLoadCallback implements RequestListener<Drawable> {
    public final AnchorChatAdapter adapter;
    public final View imageView;

    public RightImageLoadCallback(AnchorChatAdapter adapter, View imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AnchorChatAdapter.Companion.adjustImageSize(adapter, imageView, resource);
        return false;
    }
}
