/*
 * Reacts to LiveData updates for the bank-binding screen, with the branch value picking one of
 * three handlers. Branch 0 runs when a bind completes: it hands the screen's sn to the shared
 * keyed store and closes the screen. Branch 1 copies a loaded WithdrawBankInfoDataOzo into the
 * name and account fields. Any other branch rereads the fields and submits them again through
 * bindAccount.
 */
package app.bank.bind;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.bind.pag.BindPagBankActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;

import kotlin.jvm.internal.Intrinsics;

public final class BankBindObserver implements Observer {
    // 0: bind finished, 1: saved bank info loaded, otherwise: resubmit the form
    public final int branch;
    public final BindPagBankActivity activity;

    @Override
    public final void onChanged(Object o) {
        switch (branch) {
            case 0: {
                BindPagBankActivity activity = this.activity;
                // The bind result is cast but not otherwise read; only the arrival of a value
                // matters here.
                OzoBaseData data = (OzoBaseData) o;
                int i = BindPagBankActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                KeyedLiveDataStore singletonHolder = KeyedLiveDataStore.getInstance();
                // Posts before finish, while the screen is still alive. postValue delivers the sn
                // to observers of the "channel_change_data" key later on the main thread.
                singletonHolder.getOrCreateLiveData("channel_change_data").postValue(activity.sn);
                activity.finish();
                return;
            }
            case 1: {
                BindPagBankActivity activity = this.activity;
                WithdrawBankInfoDataOzo info = (WithdrawBankInfoDataOzo) o;
                int i = BindPagBankActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each field is filled only if its view exists; a null view is skipped without
                // affecting the others.
                EditText nameField = activity.nameEt;
                if (nameField != null) {
                    nameField.setText(info.getFirst_name());
                }
                EditText middleNameField = activity.middleNameEt;
                if (middleNameField != null) {
                    middleNameField.setText(info.getMiddle_name());
                }
                EditText lastNameField = activity.lastNameEt;
                if (lastNameField != null) {
                    lastNameField.setText(info.getLast_name());
                }
                EditText accountNoField = activity.accountNoEt;
                if (accountNoField != null) {
                    accountNoField.setText(info.getAccount_no());
                    return;
                }
                return;
            }
            default: {
                BindPagBankActivity activity = this.activity;
                int i = BindPagBankActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the click handler, this path sends the field values with no regex check,
                // and a missing field still becomes the text "null".
                String firstName = String.valueOf(activity.nameEt != null ? activity.nameEt.getText() : null);
                String middleName = String.valueOf(activity.middleNameEt != null ? activity.middleNameEt.getText() : null);
                String lastName = String.valueOf(activity.lastNameEt != null ? activity.lastNameEt.getText() : null);
                String account = String.valueOf(activity.accountNoEt != null ? activity.accountNoEt.getText() : null);
                activity.bindAccount(firstName, middleName, lastName, account);
                return;
            }
        }
    }

    public BankBindObserver(BindPagBankActivity bindPagBankActivity, int branch) {
        this.branch = branch;
        this.activity = bindPagBankActivity;
    }
}
