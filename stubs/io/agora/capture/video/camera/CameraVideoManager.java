// Stand-in for the Agora capture framework's CameraVideoManager (device camera, not runnable here): keeps the capture settings, starts its preprocessor with each capture and releases it when the capture stops, and reports the camera opening, its first frame and closing to the listener on the main thread.
package io.agora.capture.video.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import io.agora.capture.framework.modules.processors.IPreprocessor;

public class CameraVideoManager {
    public static final int FACING_FRONT = 0;
    public static final int FACING_BACK = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final CameraVideoChannel channel = new CameraVideoChannel();
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 640;
    private int height = 480;
    private int frameRate = 24;
    private int facing = FACING_FRONT;
    private int mirrorMode;
    private TextureView localPreview;
    private String previewId;

    public CameraVideoManager(Context context) {
        this(context, null);
    }

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        channel.setPreprocessor(preprocessor);
    }

    public IPreprocessor getPreprocessor() {
        return channel.getPreprocessor();
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    public void setLocalPreviewMirror(int mode) {
        this.mirrorMode = mode;
    }

    /**
     * The mode argument is ignored; only the view and id are kept.
     */
    public void setLocalPreview(TextureView view, int mode, String id) {
        this.localPreview = view;
        this.previewId = id;
    }

    public TextureView getLocalPreview() {
        return localPreview;
    }

    public void startCapture() {
        if (channel.isCapturing()) return;
        CameraVideoChannel.h(channel, true);
        IPreprocessor preprocessor = channel.getPreprocessor();
        if (preprocessor != null) preprocessor.initPreprocessor();
        final int frameWidth = width;
        final int frameHeight = height;
        // No camera opens here, so the first frame reports the size set by setPictureSize rather
        // than one the camera delivers.
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onCameraOpen();
            listener.onFirstCapturedFrame(frameWidth, frameHeight);
        });
    }

    public void stopCapture() {
        if (!channel.isCapturing()) return;
        CameraVideoChannel.h(channel, false);
        IPreprocessor preprocessor = channel.getPreprocessor();
        if (preprocessor != null) preprocessor.releasePreprocessor();
        MAIN.post(() -> {
            if (listener != null) listener.onCameraClosed();
        });
    }

    public boolean isCapturing() {
        return channel.isCapturing();
    }

    /**
     * Only the stored facing flips; the library's switchCamera also reopens the camera on the
     * other side.
     */
    public void switchCamera() {
        facing = facing == FACING_FRONT ? FACING_BACK : FACING_FRONT;
    }
}
