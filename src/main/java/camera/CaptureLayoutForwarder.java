package camera;

import com.luck.picture.lib.camera.view.CaptureLayout;

import download.ProgressListener;

/**
 * Every progress event is forwarded to layout.l when it is set. A null listener drops the event,
 * but the layout's own updates still run.
 */
public class CaptureLayoutForwarder implements ProgressListener {
    public final CaptureLayout layout;

    public CaptureLayoutForwarder(CaptureLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgress(final float progress) {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onStart() {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onTotalSize(long totalSize) {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onTotalSize(totalSize);
        }
    }

    @Override
    public void onPause() {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onPause();
        }
        // Pause and stop both hide w as INVISIBLE, which keeps its space. Resume calls c() on the
        // layout after forwarding.
        layout.w.setVisibility(4);
    }

    @Override
    public void onResumeAt(long resumeAt) {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onResumeAt(resumeAt);
        }
        layout.c();
    }

    @Override
    public void onStop() {
        ProgressListener listener = layout.l;
        if (listener != null) {
            listener.onStop();
        }
        layout.w.setVisibility(4);
    }
}
