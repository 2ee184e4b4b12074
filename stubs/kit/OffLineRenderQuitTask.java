// Stand-in for the FaceUnity beauty SDK's off-screen render release task (no GL context is held here): marks the render thread released.
package kit;

public final class OffLineRenderQuitTask implements Runnable {
    public static final OffLineRenderQuitTask INSTANCE = new OffLineRenderQuitTask();

    @Override
    public void run() {
        OffLineRenderInitTask.INSTANCE.ready = false;
    }
}
