/*
 * Observes LiveData for the bind-account screen, and the id chosen at construction decides the
 * reaction to each value. Id 0 ignores the value, broadcasts the activity's serialNumber on the
 * shared "channel_change_data" key and closes the screen. Id 1 treats the value as saved bank info
 * and fills the four text fields from it. Any other id ignores the value, rereads the fields and
 * submits them through bindAccount without the checks the click listener applies.
 */
package bindaccount;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.bind.account.BindAccountActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;

public final class BindAccountDataListener implements Observer<Object> {
    public final int id;
    public final BindAccountActivity activity;

    public BindAccountDataListener(BindAccountActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (id) {
            case 0: {
                // postValue hands the serial number to observers of this key on the main thread
                // after this call returns, so they receive it even though the activity finishes
                // right away.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").postValue(activity.serialNumber);
                activity.finish();
                return;
            }
            case 1: {
                // The value must be a WithdrawBankInfoDataOzo. Another type throws
                // ClassCastException, and null throws on the first getter.
                WithdrawBankInfoDataOzo info = (WithdrawBankInfoDataOzo) value;
                EditText firstNameEdit = activity.firstNameEdit;
                if (firstNameEdit != null) {
                    firstNameEdit.setText(info.getFirst_name());
                }
                EditText middleNameEdit = activity.middleNameEdit;
                if (middleNameEdit != null) {
                    middleNameEdit.setText(info.getMiddle_name());
                }
                EditText lastNameEdit = activity.lastNameEdit;
                if (lastNameEdit != null) {
                    lastNameEdit.setText(info.getLast_name());
                }
                EditText accountEdit = activity.accountEdit;
                if (accountEdit != null) {
                    accountEdit.setText(info.getAccount_no());
                }
                return;
            }
            default: {
                EditText firstNameEdit = activity.firstNameEdit;
                String firstName = String.valueOf(firstNameEdit != null ? firstNameEdit.getText() : null);
                EditText middleNameEdit = activity.middleNameEdit;
                String middleName = String.valueOf(middleNameEdit != null ? middleNameEdit.getText() : null);
                EditText lastNameEdit = activity.lastNameEdit;
                String lastName = String.valueOf(lastNameEdit != null ? lastNameEdit.getText() : null);
                EditText accountEdit = activity.accountEdit;
                // A null field becomes the text "null" through String.valueOf, the same as in the
                // click listener.
                activity.bindAccount(firstName, middleName, lastName, String.valueOf(accountEdit != null ? accountEdit.getText() : null));
                return;
            }
        }
    }
}
