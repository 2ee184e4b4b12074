/*
 * Abstract StubBase subclass constructed with a null argument, with a zero DEFAULT_TIMEOUT.
 */
package gms.connection;

import app.binder.StubBase;

public abstract class ApiConstants extends StubBase implements com.google.android.gms.common.internal.s_2 {

    public static final int DEFAULT_TIMEOUT = 0;

    protected ApiConstants() {
        super(null);
    }

}
