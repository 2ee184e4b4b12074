package gms.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.Feature;

public final class ResponseBundleCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        ClientParams clientParams = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    SafeParcelReader.n(parcel, header);
                    break;
                }
                case '\u0004': {
                    clientParams = SafeParcelReader.c(parcel, header, ClientParams.CREATOR);
                    continue;
                }
                case '\u0003': {
                    count = SafeParcelReader.k(parcel, header);
                    continue;
                }
                case '\u0002': {
                    features = SafeParcelReader.f(parcel, header, Feature.CREATOR);
                    continue;
                }
                case '\u0001': {
                    bundle = SafeParcelReader.a(parcel, header);
                }
            }
        }
        SafeParcelReader.h(parcel, end);
        return new ResponseBundle(bundle,
                                  features,
                                  count,
                                  clientParams);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResponseBundle[size];
    }
}
