// Stand-in for Play services measurement's renamed item message (not served): its fields by name.
package com.google.android.gms.internal.measurement;

public final class p0_2 extends MessageLite {
    @Override
    protected MessageLite newInstance() {
        return new p0_2();
    }
}
