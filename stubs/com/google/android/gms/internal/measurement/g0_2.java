// Stand-in for Play services measurement's renamed event message (not served): its fields by name.
package com.google.android.gms.internal.measurement;

public final class g0_2 extends MessageLite {
    @Override
    protected MessageLite newInstance() {
        return new g0_2();
    }
}
