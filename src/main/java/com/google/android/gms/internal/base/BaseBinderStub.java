/*
 * Binder stub that registers itself under the constructor's descriptor and decodes incoming
 * sign-in callback transactions. onTransact hands system codes to Binder, enforces the descriptor
 * on user codes, reads each code's Parcelable arguments, and for code 8 posts the response to the
 * SignInCoordinator's handler. Subclasses must implement SignInCallbacks, since onTransact casts
 * this to it.
 */
package com.google.android.gms.internal.base;

import parcel.ParcelReader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import api.SignInCoordinator;

import signin.ConsentResult;
import signin.SignInCallbacks;
import signin.SignInResponse;

import tasks.SignInResponseTask;

public class BaseBinderStub extends Binder implements IInterface {
    public BaseBinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int i2, Parcel parcel, Parcel parcel2, int i3) throws RemoteException {
        Status status;
        // 16777215 (0x00FFFFFF) is Binder's LAST_CALL_TRANSACTION; higher codes are system ones,
        // and if Binder does not handle one it reaches the switch's default and returns false.
        if (i2 > 16777215) {
            if (super.onTransact(i2, parcel, parcel2, i3)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (i2) {
            case 3:
                common.ConnectionStatus connectionStatus = ParcelReader.readParcelable(parcel, common.ConnectionStatus.CREATOR);
                signin.AccountResult accountResult = ParcelReader.readParcelable(parcel, signin.AccountResult.CREATOR);
                break;
            case 4:
                Status status2 = ParcelReader.readParcelable(parcel, Status.CREATOR);
                break;
            case 6:
                status = ParcelReader.readParcelable(parcel, Status.CREATOR);
                break;
            case 7:
                status = ParcelReader.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelReader.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                SignInResponse signInResponse = ParcelReader.readParcelable(parcel, SignInResponse.CREATOR);
                // Requires this stub to be a SignInCoordinator; the response is handled later on
                // that coordinator's handler thread, not on the binder thread.
                SignInCoordinator coordinator = (SignInCoordinator) callbacks;
                coordinator.handler.post(new SignInResponseTask(coordinator, signInResponse));
                break;
            case 9:
                ConsentResult consentResult = ParcelReader.readParcelable(parcel, ConsentResult.CREATOR);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
