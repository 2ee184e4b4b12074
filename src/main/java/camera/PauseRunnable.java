package camera;

import com.faceunity.core.camera.FUCamera;

/** Closes the camera on its own thread when the beauty screen pauses. */
public final class PauseRunnable implements Runnable {
    public final FUCamera camera;

    public PauseRunnable(FUCamera camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        // This closes the camera captured at construction, not any camera set up later.
        camera.close();
    }
}
