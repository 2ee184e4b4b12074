/*
 * Rebuilds a ConnectionConfig in one pass over the parcel, filling a local for each field whose
 * header it meets and calling the constructor once the loop reaches end, so the field order in the
 * parcel does not matter.
 */
package gms.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ConnectionConfig} back from the fields that its writeToParcel writes (1 version,
 * 2 allowed, 3 required, 4 maxRetries, 5 timeout); unknown fields are skipped.
 */
public final class ConnectionConfigCreator implements Parcelable.Creator<ConnectionConfig> {
    @Override
    public ConnectionConfig createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        // Fields missing from the parcel keep these defaults, so an empty parcel yields a config
        // of zeros and false.
        int version = 0;
        boolean allowed = false;
        boolean required = false;
        int maxRetries = 0;
        int timeout = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the header's low 16 bits, so the switch keys on those
            // alone; a field id seen twice overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    allowed = SafeParcelReader.i(parcel, header);
                    break;
                case 3:
                    required = SafeParcelReader.i(parcel, header);
                    break;
                case 4:
                    maxRetries = SafeParcelReader.k(parcel, header);
                    break;
                case 5:
                    timeout = SafeParcelReader.k(parcel, header);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ConnectionConfig(version, allowed, required, maxRetries, timeout);
    }

    @Override
    public ConnectionConfig[] newArray(int size) {
        return new ConnectionConfig[size];
    }
}
