// Stand-in for the IM kit's DestructManager (not served): counts down burn-after-reading messages
// and deletes each when its time is up.
package io.rong.imkit.feature.destruct;

import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

public class DestructManager {
    private static final DestructManager instance = new DestructManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> running = new HashMap<>();

    public static DestructManager getInstance() {
        return instance;
    }

    public void startDestruct(Message message) {
        String key = message.getUId() == null ? String.valueOf(message.getMessageId()) : message.getUId();
        if (running.containsKey(key) || message.getContent() == null) return;
        Runnable destroy = () -> {
            running.remove(key);
            IMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(),
                    new int[]{message.getMessageId()}, null);
        };
        running.put(key, destroy);
        // This stub only deletes the message when the whole time is up, with none of the kit's
        // per-second countdown ticks.
        handler.postDelayed(destroy, message.getContent().getDestructTime() * 1000L);
    }

    public void stopDestruct(Message message) {
        String key = message.getUId() == null ? String.valueOf(message.getMessageId()) : message.getUId();
        Runnable destroy = running.remove(key);
        if (destroy != null) handler.removeCallbacks(destroy);
    }
}
