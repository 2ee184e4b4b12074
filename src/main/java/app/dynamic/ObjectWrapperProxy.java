/*
 * ObjectWrapper for a remote binder, wrapped under the same descriptor the Stub uses.
 */
package app.dynamic;

import android.os.IBinder;

import app.binder.ProxyBase;

public final class ObjectWrapperProxy extends ProxyBase implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
