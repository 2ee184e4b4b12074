/*
 * Reacts to LiveData values for BindBankForFLBActivity, with the construction-time type code
 * choosing the handler. Case 0 stores a chosen bank and shows its name, 1 publishes serialNumber
 * under "channel_change_data" and closes the screen, 2 fills the form from saved bank info, and
 * any other value submits the current form without validation. bankItem, written here, is the
 * field BindBankForFLBClickListener requires before it submits.
 */
package app.listener;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.bind.bank.BindBankForFLBActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import app.pay.callbacks.KeyedLiveDataStore;

public final class BindBankForFLBObserver implements Observer {

    // Selects which data change this observer handles
    public final int type;
    public final BindBankForFLBActivity activity;

    public BindBankForFLBObserver(BindBankForFLBActivity bindBankForFLBActivity, int type) {
        this.type = type;
        this.activity = bindBankForFLBActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BindBankForFLBActivity bindBankForFLBActivity = this.activity;
        switch (this.type) {
            case 0:
                // The stored item later supplies the bank code passed to bindBank.
                WithdrawBankItemData withdrawBankItemData = (WithdrawBankItemData) obj;
                bindBankForFLBActivity.bankItem = withdrawBankItemData;
                TextView textView = bindBankForFLBActivity.bankCodeTextView;
                if (textView != null) {
                    textView.setText(withdrawBankItemData.getBank_name());
                    return;
                }
                return;
            case 1:
                OzoBaseData result = (OzoBaseData) obj;
                // The value is published before finish(), under the same key the Br observer uses.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").setValue(bindBankForFLBActivity.serialNumber);
                bindBankForFLBActivity.finish();
                return;
            case 2:
                WithdrawBankInfoDataOzo withdrawBankInfoData = (WithdrawBankInfoDataOzo) obj;
                EditText nameEditText = bindBankForFLBActivity.nameEditText;
                if (nameEditText != null) {
                    nameEditText.setText(withdrawBankInfoData.getFirst_name());
                }
                EditText middleNameEditText = bindBankForFLBActivity.middleNameEditText;
                if (middleNameEditText != null) {
                    middleNameEditText.setText(withdrawBankInfoData.getMiddle_name());
                }
                EditText lastNameEditText = bindBankForFLBActivity.lastNameEditText;
                if (lastNameEditText != null) {
                    lastNameEditText.setText(withdrawBankInfoData.getLast_name());
                }
                TextView bankCodeTextView = bindBankForFLBActivity.bankCodeTextView;
                if (bankCodeTextView != null) {
                    // Prefilling shows the raw bank code, whereas case 0 shows the bank name.
                    bankCodeTextView.setText(withdrawBankInfoData.getBank_code());
                }
                EditText bankAccountEditText = bindBankForFLBActivity.bankAccountEditText;
                if (bankAccountEditText != null) {
                    bankAccountEditText.setText(withdrawBankInfoData.getAccount_no());
                }
                EditText phoneNumberEditText = bindBankForFLBActivity.phoneNumberEditText;
                if (phoneNumberEditText != null) {
                    // The saved phone goes into the phone field, which the click listener requires
                    // to be 11 digits starting with "09".
                    phoneNumberEditText.setText(withdrawBankInfoData.getPhone());
                }
                // A non-empty saved code builds a WithdrawBankItemData holding that code, so
                // bankItem is non-null and bindBank receives the code. An empty code leaves
                // bankItem unchanged.
                if (withdrawBankInfoData.getBank_code().length() > 0) {
                    bindBankForFLBActivity.bankItem = new WithdrawBankItemData(false, "", withdrawBankInfoData.getBank_code(), withdrawBankInfoData.getBank_code(), "");
                    return;
                }
                return;
            default:
                // This branch submits without the click listener's checks. Missing views or a null
                // bankItem become the text "null" through String.valueOf.
                String firstName = String.valueOf(bindBankForFLBActivity.nameEditText == null ? null : bindBankForFLBActivity.nameEditText.getText());
                String middleName = String.valueOf(bindBankForFLBActivity.middleNameEditText == null ? null : bindBankForFLBActivity.middleNameEditText.getText());
                String lastName = String.valueOf(bindBankForFLBActivity.lastNameEditText == null ? null : bindBankForFLBActivity.lastNameEditText.getText());
                WithdrawBankItemData bankItem = bindBankForFLBActivity.bankItem;
                String bankCode = String.valueOf(bankItem == null ? null : bankItem.getBank_code());
                EditText bankAccountInput = bindBankForFLBActivity.bankAccountEditText;
                String accountNo = String.valueOf(bankAccountInput == null ? null : bankAccountInput.getText());
                EditText phoneNumberInput = bindBankForFLBActivity.phoneNumberEditText;
                // Arguments follow the same order as the click listener's submit: names, bank
                // code, account number, phone.
                bindBankForFLBActivity.bindBank(firstName, middleName, lastName, bankCode, accountNo, String.valueOf(phoneNumberInput != null ? phoneNumberInput.getText() : null));
                return;
        }
    }

}
