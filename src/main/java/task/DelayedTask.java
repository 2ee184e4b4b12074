package task;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.module.agora.framework.OzoPreprocessorFaceUnity;

import app.rtc.RtcEngineHolder;
import io.agora.capture.video.camera.CameraVideoManager;

/**
 * Started on its own thread once the call engine exists: makes the camera capture that the video
 * call screens share (RtcEngineHolder.cameraManager), with the beauty step between the camera and
 * the engine. An existing capture is kept.
 */
public final class DelayedTask implements Runnable {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DelayedTask TASK = new DelayedTask();

    private DelayedTask() {
    }

    @Override
    public void run() {
        // The check and the creation happen under one lock, so two runs of this task never make
        // two managers.
        synchronized (RtcEngineHolder.class) {
            if (RtcEngineHolder.cameraManager == null) {
                RtcEngineHolder.cameraManager = new CameraVideoManager(OzoBaseApplication.getInstance(), new OzoPreprocessorFaceUnity());
            }
        }
    }
}
