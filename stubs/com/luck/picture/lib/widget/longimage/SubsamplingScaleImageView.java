// Stand-in for PictureSelector 2.x's SubsamplingScaleImageView (not served): shows a long image
// whole, and keeps the zoom settings it is given (no tiling or gestures).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the whole bitmap through plain ImageView scaling. setImage stores the state without
 * applying it and accepts a null imageSource, whereas the library's view restores that scale and
 * centre and throws on a null source.
 */
public class SubsamplingScaleImageView extends ImageView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDpi = 160;
    private ImageViewState state;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource imageSource, ImageSource previewSource, ImageViewState state) {
        this.state = state;
        ImageSource shown = imageSource != null ? imageSource : previewSource;
        setImageBitmap(shown == null ? null : shown.bitmap);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImage(imageSource, null, state);
    }

    public void setQuickScaleEnabled(boolean enabled) { quickScaleEnabled = enabled; }
    public void setZoomEnabled(boolean enabled) { zoomEnabled = enabled; }
    public void setDoubleTapZoomDuration(int millis) { doubleTapZoomDuration = millis; }
    public void setMinimumScaleType(int type) {
        minimumScaleType = type;
        setScaleType(type == SCALE_TYPE_CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }
    public void setDoubleTapZoomDpi(int dpi) { doubleTapZoomDpi = dpi; }
}
