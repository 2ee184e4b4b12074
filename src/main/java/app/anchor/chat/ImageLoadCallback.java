package app.anchor.chat;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Sizes a picture of a chat row to the loaded image, within the adapter's smallest and largest
 * size; Glide then shows the image as usual. Serves both sides of the chat: the anchor's own
 * (right-hand) rows and the other party's (left-hand) rows.
 */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final AnchorChatAdapter adapter;
    public final View imageView;
    /** True for the anchor's own (right-hand) rows, false for the other party's (left-hand) rows. */
    public final boolean right;

    public ImageLoadCallback(AnchorChatAdapter adapter, View imageView, boolean right) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.right = right;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to its usual error handling; the view size stays as it
        // was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Runs before Glide puts the drawable into the view, so the view already has its adjusted
        // size when the image appears. Returning false leaves that step to Glide.
        AnchorChatAdapter.Companion.adjustImageSize(adapter, imageView, resource);
        return false;
    }
}
