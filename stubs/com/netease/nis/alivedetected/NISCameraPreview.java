// Stand-in for the NetEase liveness SDK' NISCameraPreview (not served; the camera is not rebuilt): the surface the detector's camera preview is shown in.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {
    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NISCameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The detector hears of the preview surface's life through this. */
    public void setEventCallback(SurfaceHolder.Callback callback) {
        getHolder().addCallback(callback);
    }
}
