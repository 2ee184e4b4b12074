// Stand-in for the FaceUnity beauty SDK's renamed GL task run when beauty is switched off (not runnable here): the renderer draws nothing, so the next frames simply go out without beauty once its flag J is cleared.
package a7;

import com.faceunity.core.renderer.CameraRenderer;

public final class a_2 implements Runnable {
    public final CameraRenderer renderer;

    public a_2(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
    }
}
