// Stand-in for the IM kit's SubsamplingScaleImageView (not served): shows a large image, from a
// bitmap or a file.
package io.rong.imkit.picture.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SubsamplingScaleImageView extends AppCompatImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No tiling, pan or zoom here, unlike the library view.
     */
    public void setBitmapAndFileUri(Bitmap bitmap, Uri fileUri) {
        if (bitmap != null) setImageBitmap(bitmap);
        else if (fileUri != null) setImageURI(fileUri);
    }
}
