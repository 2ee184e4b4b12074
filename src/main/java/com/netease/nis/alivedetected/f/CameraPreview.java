/*
 * Camera preview surface: a SurfaceView that forwards each preview frame of an open Camera to a
 * background Handler and ties camera teardown to the surface lifecycle. Subclasses assign camera,
 * handler and handlerThread, and this class only uses them and tears them down. Frames travel from
 * onPreviewFrame as a message with what 11 and the bytes under the Bundle key "data", with at most
 * one frame waiting at a time. The surface callbacks call the matching abstract hooks, and
 * stopPreview releases the camera before it quits the thread and calls onStop.
 */
package com.netease.nis.alivedetected.f;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.netease.nis.basesdk.Logger;

import java.io.IOException;

/**
 * 摄像头相关抽象类
 *
 */
public abstract class CameraPreview extends SurfaceView implements
        SurfaceHolder.Callback, Camera.PreviewCallback {

    public SurfaceHolder holder;
    /**
     * Never assigned here; releaseCamera resets it to null, so a repeated release does nothing.
     */
    public Camera camera;
    public Camera.Parameters parameters;
    public Handler handler;
    public HandlerThread handlerThread;
    //首次加载标志，首次调用surfaceChanged()时不刷新预览
    public boolean firstChange = true;

    public CameraPreview(Context context) {
        super(context);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHolder();
    }

    /**
     * Every constructor calls this, so the surface callbacks below reach each instance.
     */
    public final void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * The frame callback is cleared first so no frame arrives during teardown. Each step has its
     * own try, so one failing call still lets the rest run, and camera is nulled in every case.
     */
    public final synchronized void releaseCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }

    public Camera.Parameters getParameters() {
        if (camera != null)
            return camera.getParameters();
        else
            return null;
    }

    //关闭摄像头
    public void stopPreview() {
        Logger.d("CameraPreview", "==============stopPreview==============");
        releaseCamera();
        // Shutting down the thread, removing every pending message (null token) and calling onStop
        // happen only when handlerThread was set.
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
            handler.removeCallbacksAndMessages(null);
            onStop();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            if (handler != null) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("data", data);
                Message message = Message.obtain();
                message.what = 11;
                message.setData(bundle);

                // 处理每一帧给 handler 线程
                if (handlerThread != null) {
                    if (handlerThread.isAlive() && !handlerThread.isInterrupted()) {
                        // Keeps at most one frame queued: while one is still waiting, new frames
                        // are dropped, so a slow worker never builds a backlog.
                        if (!handler.hasMessages(11)) {
                            handler.sendMessage(message);
                        }
                    }
                }
            }
        }
    }

    //当surface尺寸等变化时调用
    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        Logger.d("CameraPreview", "==============surfaceChanged==============");
        // On every change after the first, the preview is stopped and restarted on the current
        // holder with this as the frame callback. A missing camera only skips the restart, because
        // the exception from stopPreview is caught and logged.
        if (!firstChange && this.holder.getSurface() != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Logger.e("CameraPreview", "refreshCamera:" + e.getMessage());
            }
            try {
                if (camera != null) {
                    camera.setPreviewDisplay(this.holder);
                    camera.setPreviewCallback(this);
                    camera.startPreview();
                }
            } catch (IOException e) {
                Logger.e("CameraPreview", "refreshCamera:" + e.getMessage());
            }
        }
        // onSurfaceReady runs on every change, including the first.
        onSurfaceReady();
        firstChange = false;
    }

    //surface创建时回调
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.d("CameraPreview", "==============surfaceCreated==============");
        onSurfaceCreated();
    }

    //surface销毁时结束预览并释放资源
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.d("CameraPreview", "==============surfaceDestroyed==============");
        // Unregisters first, then releases the camera and the thread, so onSurfaceDestroyed runs
        // after onStop.
        holder.removeCallback(this);
        stopPreview();
        onSurfaceDestroyed();
    }

    public abstract void onSurfaceReady();

    public abstract void onSurfaceDestroyed();

    public abstract void onSurfaceCreated();

    public abstract void onStop();

    public abstract void onFrame(Camera camera, byte data[], int width,
                                    int height);
}
