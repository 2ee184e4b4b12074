// Stand-in for the FaceUnity beauty SDK' FUCamera (device camera, not runnable here): the camera's handler thread, its exposure, its focus area and whether it is switching.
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
    /** The focus area (left, top, right, bottom) in the camera's -1000..1000 space, or null. */
    public volatile int[] focusArea;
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
        // Only the facing flips; no device camera is reopened, unlike the SDK.
        facing = facing == CameraFacingEnum.CAMERA_FRONT ? CameraFacingEnum.CAMERA_BACK : CameraFacingEnum.CAMERA_FRONT;
        isSwitching = false;
    }

    /**
     * Focuses on the screen point (rawX, rawY) of a view of the given size: a square of areaSize
     * pixels around it, mapped to the camera's -1000..1000 space.
     */
    public void handleFocus(int viewWidth, int viewHeight, float rawX, float rawY, int areaSize) {
        if (viewWidth <= 0 || viewHeight <= 0) return;
        int half = areaSize / 2;
        focusArea = new int[] {
                toCamera(rawX - half, viewWidth), toCamera(rawY - half, viewHeight),
                toCamera(rawX + half, viewWidth), toCamera(rawY + half, viewHeight)};
    }

    private static int toCamera(float position, int size) {
        int value = Math.round(position / size * 2000f - 1000f);
        return Math.max(-1000, Math.min(1000, value));
    }
}
