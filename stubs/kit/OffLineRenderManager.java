// Stand-in for the FaceUnity beauty SDK's off-screen render thread, under the name the code gives it (not runnable here): the thread and its handler, which runs each Runnable that it is posted or sent as a message's obj.
package kit;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class OffLineRenderManager {
    private static final OffLineRenderManager INSTANCE = new OffLineRenderManager();

    public HandlerThread mBackgroundThread;
    public TaskHandler mBackgroundHandler;

    public static OffLineRenderManager getInstance() {
        return INSTANCE;
    }

    public static class TaskHandler extends Handler {
        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    }
}
