package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import gms.connection.ListenerTask;

/**
 * What InitCallback posts to the client when the broker answered: on success the binder must be
 * the client's service, which then connects it; a failure goes to the client's listener.
 */
public final class w_2 extends ListenerTask {
    public final IBinder g;

    public w_2(b_2 client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.g = binder;
    }

    @Override
    public boolean isAvailable() {
        // The checks run in order. Any false leaves the client's state as it was. Only when every
        // check passes does the client move to state 4 (connected).
        if (g == null) return false;
        try {
            if (!manager.getServiceDescriptor().equals(g.getInterfaceDescriptor())) return false;
        } catch (RemoteException e) {
            // A remote binder that has died counts as unavailable.
            return false;
        }
        IInterface service = manager.createServiceInterface(g);
        if (service == null) return false;
        manager.C(4, service);
        return true;
    }

    @Override
    public void deliverResult(ConnectionResult result) {
        manager.onConnectionFailed(result);
    }
}
