/*
 * Base for a request tied to a b_2 client, holding a cancel flag and a payload.
 */
package gms.connection;

import com.google.android.gms.common.internal.b_2;

public abstract class PendingRequest {
    public boolean cancelled;
    public Object payload;
    public final b_2 client;

    public final void unregister() {
        // The payload is cleared under this object's lock. Removal from client.l then runs under
        // that field's own lock, so the two locks are never held at once.
        synchronized (this) {
            this.payload = null;
        }
        synchronized (this.client.l) {
            this.client.l.remove(this);
        }
    }

    public abstract void deliver(Object object);

    public abstract void onCleanup();

    public PendingRequest(b_2 client, Object payload) {
        this.client = client;
        this.payload = payload;
        this.cancelled = false;
    }
}
