/*
 * Immutable parcelable of five connection settings, each written as a fixed 4-byte int field. The
 * ids run version 1, allowed 2, required 3, maxRetries 4, timeout 5, which is the same order the
 * constructor takes its arguments.
 */
package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ConnectionConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ConnectionConfigCreator();
    public final boolean allowed;
    public final int version;
    public final boolean required;
    public final int maxRetries;
    public final int timeout;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.u(parcel, 20293);
        int versionValue = this.version;
        // field header: (size 4 << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(versionValue);
        // Booleans are stored as int 1 or 0 rather than as a separate boolean type.
        int allowedValue = this.allowed ? 1 : 0;
        // By the same formula, field 2 is 262144 + 2 = 262146, and each later header only raises
        // the id.
        parcel.writeInt(262146);
        parcel.writeInt(allowedValue);
        int requiredValue = this.required ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(requiredValue);
        int retries = this.maxRetries;
        parcel.writeInt(262148);
        parcel.writeInt(retries);
        int timeoutValue = this.timeout;
        parcel.writeInt(262149);
        parcel.writeInt(timeoutValue);
        SafeParcelWriter.v(parcel, start);
    }

    public ConnectionConfig(int version, boolean allowed, boolean required, int maxRetries, int timeout) {
        this.version = version;
        this.allowed = allowed;
        this.required = required;
        this.maxRetries = maxRetries;
        this.timeout = timeout;
    }
}
