// Stand-in for the FaceUnity beauty SDK' FUCamera (device camera, not runnable here): the camera's handler thread, its exposure and whether it is switching.
package com.faceunity.core.camera;

import android.os.Handler;
import android.os.HandlerThread;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class FUCamera {
    /** The exposure compensation, -1 to 1. */
    public static class Exposure {
        private float value;

        public float getExposureValue() {
            return value;
        }

        public void setExposureValue(float value) {
            this.value = Math.max(-1f, Math.min(1f, value));
        }
    }

    public Handler cameraHandler;
    public volatile boolean isSwitching;
    public Exposure exposureCompensation = new Exposure();
    public CameraFacingEnum facing = CameraFacingEnum.CAMERA_FRONT;
    public volatile boolean opened;
    private HandlerThread thread;

    public synchronized void open() {
        if (thread == null) {
            thread = new HandlerThread("FUCamera");
            thread.start();
            cameraHandler = new Handler(thread.getLooper());
        }
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public void switchCamera() {
        facing = facing == CameraFacingEnum.CAMERA_FRONT ? CameraFacingEnum.CAMERA_BACK : CameraFacingEnum.CAMERA_FRONT;
        isSwitching = false;
    }
}
