package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Remote side of a binder interface: keeps the remote binder and the interface's descriptor.
 */
public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder, not this object, so asBinder on a proxy gives the other
        // side's binder.
        return remote;
    }
}
