// Stand-in for Google Play services' AbstractSafeParcelable (not served): the base of the parcelables that write themselves field by field.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
