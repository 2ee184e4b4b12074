package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables of a binder call: each one is written as a presence flag (0 for null)
 * followed by its fields.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read in both cases, so the next read stays aligned with what the writer
        // wrote.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
