// Stand-in for the FaceUnity beauty SDK's off-screen render set-up task (no GL context is made here): marks the render thread ready.
package kit;

public final class OffLineRenderInitTask implements Runnable {
    public static final OffLineRenderInitTask INSTANCE = new OffLineRenderInitTask();

    public volatile boolean ready;

    @Override
    public void run() {
        ready = true;
    }
}
