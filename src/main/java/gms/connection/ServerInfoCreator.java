/*
 * Rebuilds a ServerInfo from its nine fields in a single pass: each header selects which local to
 * fill, the loop stops at end, and the constructor is called once with whatever was read, so the
 * field order in the parcel does not matter.
 */
package gms.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ServerInfo} back from the fields that its writeToParcel writes (1 versionCode,
 * 2 majorVersion, 3 minorVersion, 4 startTime, 5 endTime, 6 name, 7 packageName, 8 flags,
 * 9 priority); unknown fields are skipped.
 */
public final class ServerInfoCreator implements Parcelable.Creator<ServerInfo> {
    @Override
    public ServerInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        int versionCode = 0;
        int majorVersion = 0;
        int minorVersion = 0;
        // The two long fields default to 0 and both strings to null when absent; the int fields
        // default to 0.
        long startTime = 0L;
        long endTime = 0L;
        String name = null;
        String packageName = null;
        int flags = 0;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which alone choose the case; a field
            // present twice keeps its later value.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    majorVersion = SafeParcelReader.k(parcel, header);
                    break;
                case 3:
                    minorVersion = SafeParcelReader.k(parcel, header);
                    break;
                case 4:
                    // Unlike the int and string fields, the times are read in two steps: readSize
                    // with the header first, then the raw long straight from the parcel; field 5
                    // follows the same pattern.
                    SafeParcelReader.readSize(parcel, header);
                    startTime = parcel.readLong();
                    break;
                case 5:
                    SafeParcelReader.readSize(parcel, header);
                    endTime = parcel.readLong();
                    break;
                case 6:
                    name = SafeParcelReader.d(parcel, header);
                    break;
                case 7:
                    packageName = SafeParcelReader.d(parcel, header);
                    break;
                case 8:
                    flags = SafeParcelReader.k(parcel, header);
                    break;
                case 9:
                    priority = SafeParcelReader.k(parcel, header);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ServerInfo(versionCode, majorVersion, minorVersion, startTime, endTime, name, packageName, flags, priority);
    }

    @Override
    public ServerInfo[] newArray(int size) {
        return new ServerInfo[size];
    }
}
