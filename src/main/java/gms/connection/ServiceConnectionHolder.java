/*
 * Tracks one bound service for a ServiceConfig key and fans its callbacks out to every
 * ServiceConnection in connections. bind sets state 3 and asks the binder to bind; on success it
 * posts message 1 for the key after delay i. Both connection callbacks remove that message, store
 * or clear the binder, and set state 1 on connect or 2 on disconnect. The callbacks run while
 * holding manager.d, the same lock unbindService uses.
 */
package gms.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.internal.y_2;

import binding.ServiceBinder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionHolder implements ServiceConnection, ServiceBinding {
    public final y_2 manager;
    public final ServiceConfig key;
    public final Map connections;
    public int state;
    public IBinder service;
    public ComponentName componentName;
    public boolean bound;

    public ServiceConnectionHolder(y_2 supervisor, ServiceConfig config) {
        this.manager = supervisor;
        this.key = config;
        this.connections = new HashMap<>();
        // New holders start in state 2, the same value used after a failed bind or a disconnect.
        this.state = 2;
    }

    public final void bind(String clientName, Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, StrictMode is widened to permit unsafe intent launch only around
        // the bind call. The finally block restores the caller's policy even if binding throws.
        boolean permitUnsafeLaunch = Build.VERSION.SDK_INT >= 31;
        if (permitUnsafeLaunch) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            y_2 supervisor = this.manager;
            ServiceBinder binder = supervisor.g;
            Context context = supervisor.e;
            int flags = this.key.flags;
            this.bound = binder.bind(context, clientName, this.key.buildIntent(context), this, flags, true, executor);
            if (this.bound) {
                Message message = this.manager.f.obtainMessage(1, this.key);
                this.manager.f.sendMessageDelayed(message, this.manager.i);
            } else {
                // On failure the holder returns to state 2 and an unbind is still attempted. An
                // IllegalArgumentException from that unbind is ignored, so the failed bind is
                // reported only through bound being false.
                this.state = 2;
                try {
                    y_2 current = this.manager;
                    ServiceBinder currentBinder = current.g;
                    Context currentContext = current.e;
                    currentBinder.unbind(currentContext, this);
                } catch (IllegalArgumentException illegalArgumentException) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
        return;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object object = this.manager.d;
        synchronized (object) {
            this.manager.f.removeMessages(1, this.key);
            this.service = iBinder;
            this.componentName = componentName;
            // Each registered connection receives the same component name and binder.
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object object = this.manager.d;
        synchronized (object) {
            this.manager.f.removeMessages(1, this.key);
            this.service = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.state = 2;
            return;
        }
    }
}
