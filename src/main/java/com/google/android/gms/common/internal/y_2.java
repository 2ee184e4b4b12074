package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import binding.ServiceBinder;

import gms.connection.ConnectionManager;
import gms.connection.ServiceConfig;
import gms.connection.ServiceConnectionHolder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The shared ConnectionManager: one ServiceConnectionHolder a ServiceConfig (d), bound through g on
 * the application context (e). Its handler (f) unbinds a holder h ms after its last connection went
 * (message 0), and reports a bind that has not connected after i ms as a disconnection (message 1).
 */
public final class y_2 extends ConnectionManager implements Handler.Callback {
    public final HashMap<ServiceConfig, ServiceConnectionHolder> d = new HashMap<>();
    public final Context e;
    public final Handler f;
    public final ServiceBinder g = new ServiceBinder();
    public final long h = 5000L;
    /**
     * 300000 ms is five minutes; h is five seconds.
     */
    public final long i = 300000L;

    public y_2(Context context, Looper looper) {
        // The application context keeps bindings from holding on to a finished activity.
        this.e = context.getApplicationContext();
        this.f = new Handler(looper, this);
    }

    /**
     * Adds the connection to the config's holder, binding when the holder is idle and answering at
     * once when it is already connected. A connection bound twice to one config is an error.
     */
    @Override
    public boolean bindService(ServiceConfig config, ServiceConnection serviceConnection, String clientName, Executor executor) {
        synchronized (d) {
            ServiceConnectionHolder holder = d.get(config);
            if (holder == null) {
                holder = new ServiceConnectionHolder(this, config);
                // A new holder is put into d only after bind() was called for it.
                holder.connections.put(serviceConnection, serviceConnection);
                holder.bind(clientName, executor);
                d.put(config, holder);
            } else {
                // A new connection cancels this config's pending unbind (message 0).
                f.removeMessages(0, config);
                if (holder.connections.containsKey(serviceConnection)) {
                    // The same ServiceConnection may be added to one config only once. Binding it
                    // again while it is still in the holder throws.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config);
                }
                holder.connections.put(serviceConnection, serviceConnection);
                if (holder.state == 1) {
                    // Already connected: the new connection is answered at once with the holder's
                    // component and binder.
                    serviceConnection.onServiceConnected(holder.componentName, holder.service);
                } else if (holder.state == 2) {
                    // State 2 is what an unbind leaves, so the holder binds again.
                    holder.bind(clientName, executor);
                }
            }
            // Tells whether the holder is bound after this call, not whether this connection has
            // been answered.
            return holder.bound;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0 && message.what != 1) return false;
        ServiceConfig config = (ServiceConfig) message.obj;
        synchronized (d) {
            ServiceConnectionHolder holder = d.get(config);
            // The holder was already removed, so the message has nothing left to do.
            if (holder == null) return true;
            if (message.what == 0) {
                // A connection added during the delay keeps the holder.
                if (holder.connections.isEmpty()) {
                    if (holder.bound) {
                        // Unbinding also cancels the pending connect timeout (message 1).
                        f.removeMessages(1, config);
                        g.unbind(e, holder);
                        holder.bound = false;
                        holder.state = 2;
                    }
                    // Removed even when it was not bound.
                    d.remove(config);
                }
            } else if (holder.state == 3) {
                // Only a holder still in state 3 when the timeout fires is reported as
                // disconnected. A holder that never connected has no component name, so one is
                // made from the config's package, or "unknown".
                ComponentName name = holder.componentName;
                if (name == null) {
                    name = new ComponentName(config.packageName == null ? "unknown" : config.packageName, "unknown");
                }
                holder.onServiceDisconnected(name);
            }
            return true;
        }
    }
}
