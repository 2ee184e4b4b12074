/*
 * Immutable parcelable of nine server fields written in id order: versionCode 1, majorVersion 2,
 * minorVersion 3, startTime 4, endTime 5, name 6, packageName 7, flags 8, priority 9. This matches
 * the constructor's argument order.
 */
package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ServerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServerInfo> CREATOR = new ServerInfoCreator();
    public final long startTime;
    public final long endTime;
    public final int majorVersion;
    public final String packageName;
    public final int priority;
    public final int versionCode;
    public final int minorVersion;
    public final String name;
    public final int flags;

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = SafeParcelWriter.u(parcel, 20293);
        int version = this.versionCode;
        // field header: (size << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(version);
        int major = this.majorVersion;
        parcel.writeInt(262146);
        parcel.writeInt(major);
        int minor = this.minorVersion;
        parcel.writeInt(262147);
        parcel.writeInt(minor);
        long start4 = this.startTime;
        // Longs take 8-byte headers: (8 << 16) | 4 = 524288 + 4 = 524292, compared with 262144 +
        // id for the int fields.
        parcel.writeInt(524292);
        parcel.writeLong(start4);
        long end = this.endTime;
        parcel.writeInt(524293);
        parcel.writeLong(end);
        // name and packageName go through r as string fields 6 and 7.
        SafeParcelWriter.r(parcel, 6, this.name, false);
        SafeParcelWriter.r(parcel, 7, this.packageName, false);
        int flagsValue = this.flags;
        // Field 8 here is 262144 + 8 = 262152, and priority uses 262153 for field 9.
        parcel.writeInt(262152);
        parcel.writeInt(flagsValue);
        int priorityValue = this.priority;
        parcel.writeInt(262153);
        parcel.writeInt(priorityValue);
        SafeParcelWriter.v(parcel, start);
    }

    public ServerInfo(int versionCode, int majorVersion, int minorVersion, long startTime, long endTime, String name, String packageName, int flags, int priority) {
        this.versionCode = versionCode;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.packageName = packageName;
        this.flags = flags;
        this.priority = priority;
    }
}
