// Stand-in for Google Play services' SafeParcelWriter (not served), under the renamed member names the code calls: writes the fields of a safe parcel as SafeParcelReader reads them, each a header (field id in the low 16 bits, 0xFFFF in the high ones, the size in the next int) and its value; a null value is left out.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens a field (or the object, with SafeParcelReader.OBJECT_HEADER); answers where its value starts. */
    public static int u(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes what u opened at start: writes its size. */
    public static void v(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field. */
    public static void r(Parcel parcel, int id, String value, boolean writeNull) {
        // With writeNull a null gets a long header of size 0, where the library writes a short
        // one; both read as null.
        if (value == null && !writeNull) return;
        int start = u(parcel, id);
        if (value != null) parcel.writeString(value);
        v(parcel, start);
    }

    /** A binder field. */
    public static void p(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = u(parcel, id);
        if (value != null) parcel.writeStrongBinder(value);
        v(parcel, start);
    }

    /** A bundle field. */
    public static void o(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = u(parcel, id);
        if (value != null) parcel.writeBundle(value);
        v(parcel, start);
    }

    /** A parcelable field. */
    public static void q(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = u(parcel, id);
        if (value != null) value.writeToParcel(parcel, flags);
        v(parcel, start);
    }

    /** An array of parcelables. */
    public static <T extends Parcelable> void s(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = u(parcel, id);
        if (value != null) parcel.writeTypedArray(value, flags);
        v(parcel, start);
    }
}
