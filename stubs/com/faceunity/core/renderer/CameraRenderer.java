// Stand-in for the FaceUnity beauty SDK' CameraRenderer (renderer and camera, not runnable here): keeps the surface, camera and flags under the SDK's renamed field names; resuming opens the camera and reports the face processor ready and the view's size.
package com.faceunity.core.renderer;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The surface drawn on. */
    public GLSurfaceView S;
    /** The screen's listener. */
    public OnGlRendererListener T;
    /** The camera. */
    public FUCamera U = new FUCamera();
    /** The camera's config. */
    public FUCameraConfig V;
    /** True while paused. */
    public volatile boolean L;
    /** Whether the beauty is rendered. */
    public volatile boolean J = true;
    /** Camera switching state. */
    public volatile int b0;
    /** The camera input matrix, or null. */
    public float[] a0;
    /** The orientation sensor listener. */
    public SensorEventListener c0;
    /** The screen that owns the renderer. */
    public Object d0;
    private boolean processorReady;

    public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig config, OnGlRendererListener listener) {
        this.S = surfaceView;
        this.V = config;
        this.T = listener;
        this.c0 = new SensorEventListener() {
            @Override
            public void onSensorChanged(android.hardware.SensorEvent event) {
            }

            @Override
            public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
            }
        };
    }

    /** The sensor manager of the surface's context. */
    public SensorManager a() {
        Context context = S != null ? S.getContext() : null;
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Resumes: opens the camera and, the first time, tells the listener the face processor is ready. */
    public void b() {
        L = false;
        U.open();
        final boolean first = !processorReady;
        processorReady = true;
        MAIN.post(() -> {
            OnGlRendererListener listener = T;
            if (listener == null) return;
            if (first) listener.onFaceProcessorInit();
            if (S != null) listener.onSizeChanged(S.getWidth(), S.getHeight());
        });
    }
}
