// Stand-in for the FaceUnity beauty SDK' CameraRenderer (renderer and camera, not runnable here): keeps the surface, camera and flags under the SDK's renamed field names; it is the surface's renderer (drawing nothing), so the surface's GL thread runs the events queued on it; resuming opens the camera and reports the face processor ready and the view's size.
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

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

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
        if (surfaceView != null) {
            try {
                surfaceView.setEGLContextClientVersion(2);
                surfaceView.setRenderer(new GLSurfaceView.Renderer() {
                    @Override
                    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
                    }

                    @Override
                    public void onSurfaceChanged(GL10 gl, int width, int height) {
                    }

                    @Override
                    public void onDrawFrame(GL10 gl) {
                    }
                });
                surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            } catch (IllegalStateException alreadySet) {
                // The surface already has a renderer (an earlier CameraRenderer on the same view).
            }
        }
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
