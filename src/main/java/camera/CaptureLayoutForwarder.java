package camera;

import com.luck.picture.lib.camera.view.CaptureLayout;

import download.ProgressListener;

/**
 * Every progress event is forwarded to layout.captureListener when it is set. A null listener drops the event,
 * but the layout's own updates still run.
 */
public class CaptureLayoutForwarder implements ProgressListener {
    public final CaptureLayout layout;

    public CaptureLayoutForwarder(CaptureLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgress(final float progress) {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onStart() {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onTotalSize(long totalSize) {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onTotalSize(totalSize);
        }
    }

    @Override
    public void onPause() {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onPause();
        }
        // Pause and stop both hide the tip as INVISIBLE, which keeps its space. Resume shows the
        // layout's confirm buttons after forwarding.
        layout.tipView.setVisibility(4);
    }

    @Override
    public void onResumeAt(long resumeAt) {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onResumeAt(resumeAt);
        }
        layout.showConfirmButtons();
    }

    @Override
    public void onStop() {
        ProgressListener listener = layout.captureListener;
        if (listener != null) {
            listener.onStop();
        }
        layout.tipView.setVisibility(4);
    }
}
