// Stand-in for Play services measurement's renamed message builder (not served): m is the message built; after k() (build) a write first copies it (m()) so the built message stays as it was.
package com.google.android.gms.internal.measurement;

public abstract class j1_2 {
    public MessageLite m;
    /** True once the message was built and must be copied before the next write. */
    public boolean n;

    protected j1_2(MessageLite defaultInstance) {
        this.m = defaultInstance.copy();
    }

    /** Copies the message before a write. */
    public void m() {
        m = m.copy();
    }

    /** Builds: the message as it stands. */
    public MessageLite k() {
        n = true;
        return m;
    }
}
