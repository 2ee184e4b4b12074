package camera;

import com.faceunity.core.camera.FUCamera;

/** Sets the camera's exposure compensation (-1 to 1) on the camera's thread. */
public final class ExposureRunnable implements Runnable {
    public final FUCamera camera;
    public final float value;

    public ExposureRunnable(FUCamera camera, float value) {
        this.camera = camera;
        this.value = value;
    }

    @Override
    public void run() {
        // The value is passed on as given. No clamping to -1..1 happens here.
        camera.exposureCompensation.setExposureValue(value);
    }
}
