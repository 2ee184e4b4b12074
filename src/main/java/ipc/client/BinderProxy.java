/*
 * Wraps an IBinder together with its interface descriptor. asBinder returns the wrapped binder.
 * obtainParcel takes a Parcel from the pool that already starts with the descriptor's interface
 * token, ready for the call's arguments.
 */
package ipc.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public BinderProxy(IBinder delegate, String descriptor) {
        this.remote = delegate;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
