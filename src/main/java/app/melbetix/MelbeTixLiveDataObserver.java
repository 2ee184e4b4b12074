/*
 * LiveData observer for the same account form activity, with a code picking the event. Code 0
 * ignores its payload, posts the activity's sn on the shared "channel_change_data" live data and
 * closes the screen. Code 1 fills the four form fields from the saved account data. Any other code
 * ignores its value and submits the current field texts through melbeTix.
 */
package app.melbetix;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.bind.tng.MelbeTixAccountActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;

import kotlin.jvm.internal.Intrinsics;
public final class MelbeTixLiveDataObserver implements Observer {

    /** Selects the observed event: 0 bind result, 1 saved account info, anything else resubmits. */
    public final int actionId;
    public final MelbeTixAccountActivity activity;

    public MelbeTixLiveDataObserver(MelbeTixAccountActivity melbeTixAccountActivity, int i) {
        this.actionId = i;
        this.activity = melbeTixAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionId) {
            case 0:
                MelbeTixAccountActivity melbeTixAccountActivity = this.activity;
                OzoBaseData ozoBaseData = (OzoBaseData) obj;
                int i = MelbeTixAccountActivity.ZERO;
                Intrinsics.checkNotNullParameter(melbeTixAccountActivity, "this$0");
                KeyedLiveDataStore instance = KeyedLiveDataStore.getInstance();
                // postValue dispatches to observers later on the main thread. The finish() below
                // is therefore called before they are notified.
                instance.getOrCreateLiveData("channel_change_data").postValue(melbeTixAccountActivity.sn);
                melbeTixAccountActivity.finish();
                return;
            case 1:
                MelbeTixAccountActivity melbeTixAccountActivity2 = this.activity;
                // The data is dereferenced without a null check, so a null emission throws. Each
                // field is set only when its EditText exists.
                WithdrawBankInfoDataOzo withdrawBankInfoDataOzo = (WithdrawBankInfoDataOzo) obj;
                int i2 = MelbeTixAccountActivity.ZERO;
                Intrinsics.checkNotNullParameter(melbeTixAccountActivity2, "this$0");
                EditText editText = melbeTixAccountActivity2.nameEt;
                if (editText != null) {
                    editText.setText(withdrawBankInfoDataOzo.getFirst_name());
                }
                EditText editText2 = melbeTixAccountActivity2.middleNameEt;
                if (editText2 != null) {
                    editText2.setText(withdrawBankInfoDataOzo.getMiddle_name());
                }
                EditText editText3 = melbeTixAccountActivity2.lastNameEt;
                if (editText3 != null) {
                    editText3.setText(withdrawBankInfoDataOzo.getLast_name());
                }
                EditText editText4 = melbeTixAccountActivity2.accountNoEt;
                if (editText4 != null) {
                    editText4.setText(withdrawBankInfoDataOzo.getAccount_no());
                    return;
                }
                return;
            default:
                MelbeTixAccountActivity melbeTixAccountActivity3 = this.activity;
                int i3 = MelbeTixAccountActivity.ZERO;
                Intrinsics.checkNotNullParameter(melbeTixAccountActivity3, "this$0");
                EditText editText5 = melbeTixAccountActivity3.nameEt;
                String name = String.valueOf(editText5 != null ? editText5.getText() : null);
                EditText editText6 = melbeTixAccountActivity3.middleNameEt;
                String middleName = String.valueOf(editText6 != null ? editText6.getText() : null);
                EditText editText7 = melbeTixAccountActivity3.lastNameEt;
                String lastName = String.valueOf(editText7 != null ? editText7.getText() : null);
                EditText editText8 = melbeTixAccountActivity3.accountNoEt;
                // Reads the fields the same way as the click handler, with a missing field
                // becoming "null". It skips the name and account checks and the isBind branch.
                melbeTixAccountActivity3.melbeTix(name, middleName, lastName, String.valueOf(editText8 != null ? editText8.getText() : null));
                return;
        }
    }
}
