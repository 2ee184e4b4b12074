/*
 * Rebuilds a ResultStatus in one pass over the parcel's fields, constructing it only after the
 * loop has consumed every field before end.
 */
package gms.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link ResultStatus} back from the fields that its writeToParcel writes (1 statusCode,
 * 2 message); unknown fields are skipped.
 */
public final class ResultStatusCreator implements Parcelable.Creator<ResultStatus> {
    @Override
    public ResultStatus createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        int statusCode = 0;
        // message stays null and statusCode 0 when their fields are absent; a repeated field keeps
        // its last value.
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits select the case, as the char cast drops the rest.
            switch ((char) header) {
                case 1:
                    statusCode = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.d(parcel, header);
                    break;
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ResultStatus(statusCode, message);
    }

    @Override
    public ResultStatus[] newArray(int size) {
        return new ResultStatus[size];
    }
}
