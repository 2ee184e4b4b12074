// Stand-in for PictureSelector 2.x's CustomCameraView (not served): the camera screen's view; it
// keeps the flash mode (auto, on, off) and the listener that closes the screen. No camera is driven.
package com.luck.picture.lib.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.luck.picture.lib.camera.listener.CameraCloseListener;

public class CustomCameraView extends FrameLayout {
    public static final int FLASH_AUTO = 33;
    public static final int FLASH_ON = 34;
    public static final int FLASH_OFF = 35;

    public int flashMode = FLASH_AUTO;
    /** The listener that closes the camera screen, or null. */
    public CameraCloseListener closeListener;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the current flash mode. */
    public void applyFlashMode() {
        setContentDescription(flashMode == FLASH_ON ? "flash on" : flashMode == FLASH_OFF ? "flash off" : "flash auto");
    }
}
