/*
 * Keeps one connection manager, a y_2 built from the application context and main looper, and one
 * started handler thread, each created lazily under the same static lock. unbindService detaches a
 * caller's ServiceConnection from the holder kept for a service config. Once that holder has no
 * callers left, it posts a delayed message rather than acting at once.
 */
package gms.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.internal.y_2;

import java.util.concurrent.Executor;

public abstract class ConnectionManager {
    public static HandlerThread handlerThread;
    public static y_2 instance;
    public static final Object lock = new Object();

    public abstract boolean bindService(ServiceConfig config, ServiceConnection serviceConnection, String clientName, Executor executor);

    public static ConnectionManager getInstance(Context context) {
        Object object = lock;
        synchronized (object) {
            if (instance == null) {
                instance = new y_2(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public static HandlerThread getHandlerThread() {
        Object object = lock;
        synchronized (object) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // Started once; later callers share the same running thread.
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }

    public final void unbindService(String serviceAction, String servicePackage, int bindFlags, ServiceConnection serviceConnection, String clientName, boolean dynamic) {
        ServiceConfig config = new ServiceConfig(serviceAction, servicePackage, bindFlags, dynamic);
        // The cast requires the instance to be the y_2 made by getInstance; any other subclass
        // fails here with ClassCastException.
        y_2 supervisor = (y_2) this;
        synchronized (supervisor.d) {
            ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) supervisor.d.get(config);
            // Unbinding with an unknown config, or with a connection that was not bound before,
            // throws IllegalStateException rather than being ignored.
            if (serviceConnectionHolder == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            }
            if (!serviceConnectionHolder.connections.containsKey(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            }
            serviceConnectionHolder.connections.remove(serviceConnection);
            if (serviceConnectionHolder.connections.isEmpty()) {
                // Example: with two connections bound, the first unbind posts nothing; when the
                // second unbinds, message 0 with the config is sent after delay h.
                Message message = supervisor.f.obtainMessage(0, config);
                supervisor.f.sendMessageDelayed(message, supervisor.h);
            }
            return;
        }
    }
}
