// Stand-in for the Agora capture framework's CameraVideoChannel (device camera, not runnable here): the camera side of a capture channel.
package io.agora.capture.video.camera;

import io.agora.capture.framework.modules.channels.VideoChannel;

public class CameraVideoChannel extends VideoChannel {
    private boolean capturing;

    public boolean isCapturing() {
        return capturing;
    }

    /** The renamed accessor the code posts: marks capture as started or stopped. */
    public static void h(CameraVideoChannel channel, boolean capturing) {
        channel.capturing = capturing;
    }

    /** The renamed accessor the code calls: passes a capture error on to the listener. */
    public static void i(VideoCapture.VideoCaptureStateListener listener, int error, String description) {
        if (listener != null) listener.onCameraCaptureError(error, description);
    }
}
