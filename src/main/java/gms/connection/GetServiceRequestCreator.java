package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.Feature;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(d_2 request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.u(parcel, 20293);
        int first = request.l;
        // field header: (size 4 << 16) | field id
        parcel.writeInt(262145);
        parcel.writeInt(first);
        int second = request.m;
        parcel.writeInt(262146);
        parcel.writeInt(second);
        int third = request.n;
        parcel.writeInt(262147);
        parcel.writeInt(third);
        SafeParcelWriter.r(parcel, 4, request.o, false);
        SafeParcelWriter.p(parcel, 5, request.p, false);
        SafeParcelWriter.s(parcel, 6, request.q, flags, false);
        SafeParcelWriter.o(parcel, 7, request.r, false);
        SafeParcelWriter.q(parcel, 8, request.s, flags, false);
        SafeParcelWriter.s(parcel, 10, request.t, flags, false);
        SafeParcelWriter.s(parcel, 11, request.u, flags, false);
        int enabledValue = request.v ? 1 : 0;
        parcel.writeInt(262156);
        parcel.writeInt(enabledValue);
        int mode = request.w;
        parcel.writeInt(262157);
        parcel.writeInt(mode);
        int secondaryValue = request.x ? 1 : 0;
        parcel.writeInt(262158);
        parcel.writeInt(secondaryValue);
        SafeParcelWriter.r(parcel, 15, request.y, false);
        SafeParcelWriter.v(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.o(parcel);
        Scope[] scopes = d_2.z;
        Bundle bundle = new Bundle();
        Feature[] features = d_2.A;
        Feature[] otherFeatures = features;
        String name = null;
        IBinder binder = null;
        Account account = null;
        String tag = null;
        int version = 0;
        int kind = 0;
        int level = 0;
        boolean enabled = false;
        int mode = 0;
        boolean secondary = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    version = SafeParcelReader.k(parcel, header);
                    continue;
                case '\u0002':
                    kind = SafeParcelReader.k(parcel, header);
                    continue;
                case '\u0003':
                    level = SafeParcelReader.k(parcel, header);
                    continue;
                case '\u0004':
                    name = SafeParcelReader.d(parcel, header);
                    continue;
                case '\u0005':
                    binder = SafeParcelReader.j(parcel, header);
                    continue;
                case '\u0006':
                    scopes = SafeParcelReader.f(parcel, header, Scope.CREATOR);
                    continue;
                case '\u0007':
                    bundle = SafeParcelReader.a(parcel, header);
                    continue;
                case '\b':
                    account = SafeParcelReader.c(parcel, header, Account.CREATOR);
                    continue;
                case '\n':
                    features = SafeParcelReader.f(parcel, header, Feature.CREATOR);
                    continue;
                case '\u000b':
                    otherFeatures = SafeParcelReader.f(parcel, header, Feature.CREATOR);
                    continue;
                case '\f':
                    enabled = SafeParcelReader.i(parcel, header);
                    continue;
                case '\r':
                    mode = SafeParcelReader.k(parcel, header);
                    continue;
                case '\u000e':
                    secondary = SafeParcelReader.i(parcel, header);
                    continue;
                case '\u000f':
                    tag = SafeParcelReader.d(parcel, header);
                    continue;
                default:
                    SafeParcelReader.n(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.h(parcel, end);
        return new d_2(version, kind, level, name, binder, scopes, bundle, account, features, otherFeatures, enabled, mode, secondary, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d_2[size];
    }
}
