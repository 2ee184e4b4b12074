/*
 * Mutable parcelable bundling an extras Bundle, a Feature array, a count and ClientParams as
 * SafeParcel fields 1 to 4, which ResponseBundleCreator reads back by the same ids. The
 * no-argument constructor leaves every field null or 0.
 */
package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResponseBundle
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new ResponseBundleCreator();
    public int count;
    public Feature[] items;
    public Bundle extras;
    public ClientParams params;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.u(parcel, 20293);
        SafeParcelWriter.o(parcel, 1, this.extras, false);
        SafeParcelWriter.s(parcel, 2, this.items, flags, false);
        int countValue = this.count;
        // field header: (size 4 << 16) | field id 3
        parcel.writeInt(262147);
        parcel.writeInt(countValue);
        // ClientParams is nested with the caller's flags, so its own writeToParcel writes its
        // fields inside this one.
        SafeParcelWriter.q(parcel, 4, this.params, flags, false);
        SafeParcelWriter.v(parcel, start);
    }

    public ResponseBundle(Bundle extras, Feature[] items, int count, ClientParams clientParams) {
        this.extras = extras;
        this.items = items;
        this.count = count;
        this.params = clientParams;
    }

    public ResponseBundle() {
    }
}
