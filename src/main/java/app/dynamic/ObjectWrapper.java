/*
 * Binder interface whose Stub.asInterface turns an IBinder into an ObjectWrapper. It returns the
 * local object when the binder lives in this process, otherwise a proxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.StubBase;

public interface ObjectWrapper extends IInterface {
    public abstract static class Stub extends StubBase implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The lookup is keyed by this descriptor, the same string the Stub and the proxy pass
            // to their bases.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
