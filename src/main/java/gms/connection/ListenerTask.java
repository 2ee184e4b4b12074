/*
 * Registers with its b_2 client under a TRUE payload. On delivery, a zero status with isAvailable
 * true does nothing. Every other case calls C(1, null) on the client before handing a
 * ConnectionResult to deliverResult.
 */
package gms.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.internal.b_2;

import com.google.android.gms.common.ConnectionResult;

/**
 * Pending request whose delivery turns a status code and optional extras into a ConnectionResult.
 */
public abstract class ListenerTask extends PendingRequest {
    public final b_2 manager;
    public final int statusCode;
    public final Bundle extras;

    public abstract boolean isAvailable();

    public abstract void deliverResult(ConnectionResult status);

    public ListenerTask(b_2 client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.manager = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    public final void deliver(Object object) {
        PendingIntent pendingIntent = null;
        // Example: status 0 with isAvailable false gives ConnectionResult(8, null). Status 6 with
        // extras holding a pendingIntent gives ConnectionResult(6, that intent), and status 6 with
        // null extras gives ConnectionResult(6, null).
        if (this.statusCode == 0) {
            if (!isAvailable()) {
                this.manager.C(1, null);
                deliverResult(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        this.manager.C(1, null);
        if (this.extras != null) {
            pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
        }
        deliverResult(new ConnectionResult(this.statusCode, pendingIntent));
    }

    @Override
    public final void onCleanup() {
    }
}
