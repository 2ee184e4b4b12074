package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder that a service broker calls back when a service it was asked for is ready
 * (InitCallback).
 */
public abstract class p_2 extends Binder implements IInterface {
    public abstract void i(int resultCode, IBinder iBinder, Bundle bundle);

    @Override
    public IBinder asBinder() {
        // The callback is itself the binder handed to the broker.
        return this;
    }
}
