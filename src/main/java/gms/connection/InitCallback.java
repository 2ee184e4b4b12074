/*
 * i forwards a result once to its b_2 client. It posts message 1 to the client's handler f, with
 * the callback id as arg1, -1 as arg2 and a w_2 holding the code, binder and bundle. It then sets
 * manager to null, so a second call hands null to h_2.i.
 */
package gms.connection;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.common.internal.w_2;

public final class InitCallback extends com.google.android.gms.common.internal.p_2 {
    public final int callbackId;
    public b_2 manager;

    public InitCallback(b_2 client, int callbackId) {
        this.manager = client;
        this.callbackId = callbackId;
    }

    public final void i(int resultCode, IBinder iBinder, Bundle bundle) {
        h_2.i(this.manager, "onPostInitComplete can be called only once per call to getRemoteService");
        b_2 client = this.manager;
        int id = this.callbackId;
        Handler handler = client.f;
        handler.sendMessage(handler.obtainMessage(1, id, -1, new w_2(client, resultCode, iBinder, bundle)));
        this.manager = null;
    }
}
