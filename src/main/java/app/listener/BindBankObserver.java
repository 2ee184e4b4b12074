/*
 * LiveData observer for the bank binding screen, where type selects the reaction. It can show a
 * chosen bank, announce success and close, prefill the form from saved details, or re-read the
 * inputs. Each branch casts the changed value to the type it expects, so each instance must
 * observe data of that type. A value of another type throws ClassCastException.
 */
package app.listener;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BindBankActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

public final class BindBankObserver implements Observer {
    public final BindBankActivity activity;
    public final int type;
    public BindBankObserver(BindBankActivity bindBankActivity, int i2) {
        this.type=i2;
        this.activity=bindBankActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                BindBankActivity multip = this.activity;
                WithdrawBankItemData it = (WithdrawBankItemData) obj;
                ((TextView) multip.findViewById(R.id.bank_code_et)).setText(it.getBank_name());
                break;
            case 1:
                BindBankActivity bindBankActivity2 = this.activity;
                // Posts serialNumber under the channel_change_data key; postValue delivers it
                // later on the main thread, after the finish call below has already run.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").postValue(bindBankActivity2.serialNumber);
                bindBankActivity2.finish();
                break;
            case 2:
                BindBankActivity bindBankActivity3 = this.activity;
                WithdrawBankInfoDataOzo data = (WithdrawBankInfoDataOzo) obj;
                EditText editText = bindBankActivity3.nameEditText;
                // Each field is filled only when its view exists; a missing view is skipped
                // without error.
                if (editText != null) {
                    editText.setText(data.getFirst_name());
                }
                EditText editText2 = bindBankActivity3.lastNameEditText;
                if (editText2 != null) {
                    editText2.setText(data.getLast_name());
                }
                EditText editText3 = bindBankActivity3.ifscCodeEditText;
                if (editText3 != null) {
                    editText3.setText(data.getBank_code());
                }
                EditText editText4 = bindBankActivity3.bankAccountEditText;
                if (editText4 != null) {
                    editText4.setText(data.getAccount_no());
                }
                EditText editText5 = bindBankActivity3.addressEditText;
                if (editText5 != null) {
                    editText5.setText(data.getAddress());
                }
                EditText editText6 = bindBankActivity3.emailEditText;
                if (editText6 != null) {
                    editText6.setText(data.getEmail());
                }
                EditText editText7 = bindBankActivity3.phoneNumberEditText;
                if (editText7 != null) {
                    editText7.setText(data.getPhone());
                }
                break;
            default:
                BindBankActivity bindBankActivity4 = this.activity;
                // Ignores the changed value and only triggers readInputs.
                bindBankActivity4.readInputs();
        }
    }
}
