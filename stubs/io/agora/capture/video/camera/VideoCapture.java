// Stand-in for the Agora capture framework's VideoCapture (device camera, not runnable here): only its state listener type.
package io.agora.capture.video.camera;

public abstract class VideoCapture {
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraOpen();

        void onCameraCaptureError(int error, String message);

        void onCameraClosed();
    }
}
