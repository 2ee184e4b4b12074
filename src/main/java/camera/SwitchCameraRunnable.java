package camera;

import com.faceunity.core.camera.FUCamera;

/** Switches between the front and back camera on the camera's thread; that ends the switching state. */
public final class SwitchCameraRunnable implements Runnable {
    public final FUCamera camera;

    public SwitchCameraRunnable(FUCamera camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        // Each run flips the facing once, so two queued runs end on the starting camera.
        camera.switchCamera();
    }
}
