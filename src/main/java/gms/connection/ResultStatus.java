/*
 * Parcelable pair of a status code and a message, written as fields 1 and 2, with value equality
 * and a code:message string form.
 */
package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ResultStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new ResultStatusCreator();
    public final String message;
    public final int statusCode;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ResultStatus)) {
            return false;
        }
        ResultStatus resultStatus = (ResultStatus) object;
        // Equal objects always share statusCode, so a hashCode that returns only the code stays
        // consistent with equals.
        return resultStatus.statusCode == this.statusCode && Objects2.equal(resultStatus.message, this.message);
    }

    @Override
    public final String toString() {
        int code = this.statusCode;
        String str = this.message;
        // The +12 leaves room for the longest int, 11 characters with its sign, plus the colon.
        // For example, code 7 with message "x" gives "7:x", and a null message gives "7:null".
        return new StringBuilder(String.valueOf(str).length() + 12).append(code).append(":").append(str).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.u(parcel, 20293);
        int code = this.statusCode;
        // field header: (size 4 << 16) | field id 1
        parcel.writeInt(262145);
        parcel.writeInt(code);
        SafeParcelWriter.r(parcel, 2, this.message, false);
        SafeParcelWriter.v(parcel, start);
    }

    public ResultStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public final int hashCode() {
        return this.statusCode;
    }
}
