package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of a binder interface: registers itself under the interface's descriptor, so that
 * a same-process caller gets this object back from queryLocalInterface.
 */
public class StubBase extends Binder implements IInterface {
    public StubBase(String descriptor) {
        // Registered in the constructor, so queryLocalInterface(descriptor) finds this object as
        // soon as it exists.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
