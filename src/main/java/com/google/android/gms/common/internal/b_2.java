package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import gms.connection.PendingRequest;

import java.util.ArrayList;

/**
 * A client of one Play service. Its handler (f) delivers the pending requests posted to it (each
 * in l until it is delivered); C moves it to a state (1 disconnected ... 4 connected) with the
 * service's interface.
 */
public abstract class b_2 implements Handler.Callback {
    public final Handler f;
    public final ArrayList<PendingRequest> l = new ArrayList<>();
    private int state = 1;
    private IInterface service;

    protected b_2(Looper looper) {
        // Requests posted to f are handled on the given looper's thread.
        this.f = new Handler(looper, this);
    }

    /** The descriptor that the service's binder must answer. */
    protected abstract String getServiceDescriptor();

    /** The service's interface on its binder; null if it can't be made. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    /** Told when the service could not be reached. */
    protected abstract void onConnectionFailed(ConnectionResult result);

    public final void C(int newState, IInterface newService) {
        // State and service change together under the client's lock.
        synchronized (this) {
            this.state = newState;
            this.service = newService;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets any other message fall through to the Handler's own handleMessage.
        if (!(message.obj instanceof PendingRequest)) return false;
        PendingRequest request = (PendingRequest) message.obj;
        Object payload;
        // payload is read under the request's own lock, so the value set by another thread is
        // seen.
        synchronized (request) {
            payload = request.payload;
        }
        if (payload != null) request.deliver(payload);
        // Unregisters even when there was no payload to deliver.
        request.unregister();
        return true;
    }
}
