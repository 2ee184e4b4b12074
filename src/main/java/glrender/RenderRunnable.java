package glrender;

import com.faceunity.core.renderer.CameraRenderer;

import java.util.concurrent.CountDownLatch;

/**
 * Run on the GL thread when the beauty screen pauses: the renderer's listener lets go of what the
 * render kit loaded, then the waiting UI thread is let go.
 */
public final class RenderRunnable implements Runnable {
    public final CameraRenderer renderer;
    public final CountDownLatch latch;

    public RenderRunnable(CameraRenderer renderer, CountDownLatch latch) {
        this.renderer = renderer;
        this.latch = latch;
    }

    @Override
    public void run() {
        // countDown runs in finally, so the waiting thread is let go even if the reset throws.
        try {
            if (renderer.T != null) {
                renderer.T.onRenderReset();
            }
        } finally {
            latch.countDown();
        }
    }
}
