package camera;

import com.faceunity.core.camera.FUCamera;

/** Focuses the camera, on its own thread, on a tapped screen point of the preview. */
public final class FocusRunnable implements Runnable {
    public final FUCamera camera;
    public final int viewWidth;
    public final int viewHeight;
    public final float rawX;
    public final float rawY;
    public final int areaSize;

    public FocusRunnable(FUCamera camera, int viewWidth, int viewHeight, float rawX, float rawY, int areaSize) {
        this.camera = camera;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.rawX = rawX;
        this.rawY = rawY;
        this.areaSize = areaSize;
    }

    @Override
    public void run() {
        // The view size and tap point are the ones captured at construction, so a later resize
        // does not move this focus.
        camera.handleFocus(viewWidth, viewHeight, rawX, rawY, areaSize);
    }
}
