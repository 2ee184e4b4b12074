/*
 * Parcelable request parameters holding a ConnectionConfig, two flags, optional scope and feature
 * arrays and a client version. writeToParcel emits them as SafeParcel fields with ids 1 to 6.
 * ClientParamsCreator reads the same ids back into the constructor, so the ids on both sides must
 * stay in step.
 */
package gms.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ClientParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientParams> CREATOR = new ClientParamsCreator();
    public final int clientVersion;
    public final int[] features;
    public final ConnectionConfig config;
    public final boolean useAccount;
    public final int[] scopes;
    public final boolean forceReconnect;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to v at the end, bracketing every field written in
        // between.
        int start = SafeParcelWriter.u(parcel, 20293);
        SafeParcelWriter.q(parcel, 1, this.config, flags, false);
        // Booleans go out as int 1 or 0 after a 4-byte header.
        int useAccountValue = this.useAccount ? 1 : 0;
        // field header: (size 4 << 16) | field id 2
        parcel.writeInt(262146);
        parcel.writeInt(useAccountValue);
        int forceReconnectValue = this.forceReconnect ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(forceReconnectValue);
        int[] scopeArray = this.scopes;
        // A null array writes nothing for field 4, so the reader keeps its default of null.
        if (scopeArray != null) {
            int scopesStart = SafeParcelWriter.u(parcel, 4);
            parcel.writeIntArray(scopeArray);
            SafeParcelWriter.v(parcel, scopesStart);
        }
        int version = this.clientVersion;
        parcel.writeInt(262149);
        parcel.writeInt(version);
        int[] featureArray = this.features;
        // Field 6 follows the same rule as field 4 and is skipped when the array is null.
        if (featureArray != null) {
            int featuresStart = SafeParcelWriter.u(parcel, 6);
            parcel.writeIntArray(featureArray);
            SafeParcelWriter.v(parcel, featuresStart);
        }
        SafeParcelWriter.v(parcel, start);
    }

    public ClientParams(ConnectionConfig connectionConfig, boolean useAccount, boolean forceReconnect, int[] scopes, int clientVersion, int[] features) {
        this.config = connectionConfig;
        this.useAccount = useAccount;
        this.forceReconnect = forceReconnect;
        this.scopes = scopes;
        this.clientVersion = clientVersion;
        this.features = features;
    }
}
