package gms.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        ConnectionConfig connectionConfig = null;
        int[] features = null;
        int[] scopes = null;
        boolean useAccount = false;
        boolean forceReconnect = false;
        int clientVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0000':
                default:
                    SafeParcelReader.n(parcel, header);
                    break;
                case '\u0006':
                    features = SafeParcelReader.b(parcel, header);
                    break;
                case '\u0005':
                    clientVersion = SafeParcelReader.k(parcel, header);
                    break;
                case '\u0004':
                    scopes = SafeParcelReader.b(parcel, header);
                    break;
                case '\u0003':
                    forceReconnect = SafeParcelReader.i(parcel, header);
                    break;
                case '\u0002':
                    useAccount = SafeParcelReader.i(parcel, header);
                    break;
                case '\u0001':
                    connectionConfig = SafeParcelReader.c(parcel, header, ConnectionConfig.CREATOR);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ClientParams(connectionConfig, useAccount, forceReconnect, scopes, clientVersion, features);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientParams[size];
    }
}
