/*
 * Reacts to LiveData values for BindBankForBrActivity, with the type code fixed at construction
 * choosing the handler. Case 0 stores a chosen bank, 1 handles a finished bind, 2 fills the form
 * from saved bank info, and any other value submits the current form. It shares the activity's
 * public fields with BindBankForBrClickListener, so what cases 0 and 2 write into bankItem and
 * bankNames is what that listener's validation later checks. Each case casts the incoming value to
 * its own type, and a value of another type throws ClassCastException.
 */
package app.listener;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.bind.bank.BindBankForBrActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import app.pay.callbacks.KeyedLiveDataStore;

import java.util.List;
import java.util.Objects;

public final class BindBankForBrObserver implements Observer {

    // Selects which data change this observer handles
    public final int type;
    public final BindBankForBrActivity activity;

    public BindBankForBrObserver(BindBankForBrActivity bindBankForBrActivity, int type) {
        this.type = type;
        this.activity = bindBankForBrActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BindBankForBrActivity bindBankForBrActivity = this.activity;
        switch (this.type) {
            case 0:
                // The stored item later supplies the bank code for bindBank, while the text view
                // shows the bank's name.
                WithdrawBankItemData withdrawBankItemData = (WithdrawBankItemData) obj;
                bindBankForBrActivity.bankItem = withdrawBankItemData;
                TextView textView = bindBankForBrActivity.bankCodeTextView;
                if (textView != null) {
                    textView.setText(withdrawBankItemData.getBank_name());
                    return;
                }
                return;
            case 1:
                OzoBaseData result = (OzoBaseData) obj;
                // The activity's serialNumber is published under the key "channel_change_data" in
                // the shared keyed store before the screen closes, so anything observing that key
                // receives it.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").setValue(bindBankForBrActivity.serialNumber);
                bindBankForBrActivity.finish();
                return;
            case 2:
                WithdrawBankInfoDataOzo withdrawBankInfoData = (WithdrawBankInfoDataOzo) obj;
                EditText nameEditText = bindBankForBrActivity.nameEditText;
                if (nameEditText != null) {
                    nameEditText.setText(withdrawBankInfoData.getFirst_name());
                }
                EditText middleNameEditText = bindBankForBrActivity.middleNameEditText;
                if (middleNameEditText != null) {
                    middleNameEditText.setText(withdrawBankInfoData.getMiddle_name());
                }
                EditText lastNameEditText = bindBankForBrActivity.lastNameEditText;
                if (lastNameEditText != null) {
                    lastNameEditText.setText(withdrawBankInfoData.getLast_name());
                }
                TextView bankCodeTextView = bindBankForBrActivity.bankCodeTextView;
                if (bankCodeTextView != null) {
                    // Unlike case 0, this shows the raw bank code, because the saved info carries
                    // no bank name here.
                    bankCodeTextView.setText(withdrawBankInfoData.getBank_code());
                }
                // Each accountTypes entry is a list whose element 0 is compared with the saved
                // account type and whose element 1 is its label. When several entries match, the
                // last one wins. When none matches, bankNames keeps whatever value it had before.
                for (List<String> accountTypeEntry : bindBankForBrActivity.accountTypes) {
                    if (Objects.equals(accountTypeEntry.get(0), withdrawBankInfoData.getAccount_type())) {
                        bindBankForBrActivity.bankNames = accountTypeEntry;
                    }
                }
                TextView accountTypeTextView = bindBankForBrActivity.accountTypeTextView;
                if (accountTypeTextView != null) {
                    List<String> bankNames = bindBankForBrActivity.bankNames;
                    // With no entry selected the text is set to null. A matched entry needs at
                    // least two elements, or get(1) throws.
                    accountTypeTextView.setText(bankNames == null ? null : (String) bankNames.get(1));
                }
                EditText accountNoEditText = bindBankForBrActivity.accountNoEditText;
                if (accountNoEditText != null) {
                    accountNoEditText.setText(withdrawBankInfoData.getAccount_no());
                }
                EditText bankBranchEditText = bindBankForBrActivity.bankBranchEditText;
                if (bankBranchEditText != null) {
                    bankBranchEditText.setText(withdrawBankInfoData.getBank_branch());
                }
                EditText checkDigitEditText = bindBankForBrActivity.checkDigitEditText;
                if (checkDigitEditText != null) {
                    checkDigitEditText.setText(withdrawBankInfoData.getCheck_digit());
                }
                EditText documentIdEditText = bindBankForBrActivity.documentIdEditText;
                if (documentIdEditText != null) {
                    documentIdEditText.setText(withdrawBankInfoData.getDocument_id());
                }
                // A non-empty saved bank code builds a WithdrawBankItemData carrying that code in
                // two of its arguments. This makes bankItem non-null, so the click listener's bank
                // check passes and bindBank receives the code. An empty code leaves bankItem
                // unchanged.
                if (withdrawBankInfoData.getBank_code().length() > 0) {
                    bindBankForBrActivity.bankItem = new WithdrawBankItemData(false, "", withdrawBankInfoData.getBank_code(), withdrawBankInfoData.getBank_code(), "");
                    return;
                }
                return;
            default:
                // This branch submits the form exactly as shown, with no validation. Missing views
                // or a missing bankItem become the text "null" through String.valueOf.
                String firstName = String.valueOf(bindBankForBrActivity.nameEditText == null ? null : bindBankForBrActivity.nameEditText.getText());
                String middleName = String.valueOf(bindBankForBrActivity.middleNameEditText == null ? null : bindBankForBrActivity.middleNameEditText.getText());
                String lastName = String.valueOf(bindBankForBrActivity.lastNameEditText == null ? null : bindBankForBrActivity.lastNameEditText.getText());
                WithdrawBankItemData bankItem = bindBankForBrActivity.bankItem;
                String bankCode = String.valueOf(bankItem == null ? null : bankItem.getBank_code());
                EditText accountNoInput = bindBankForBrActivity.accountNoEditText;
                String accountNo = String.valueOf(accountNoInput == null ? null : accountNoInput.getText());
                EditText bankBranchInput = bindBankForBrActivity.bankBranchEditText;
                String bankBranch = String.valueOf(bankBranchInput == null ? null : bankBranchInput.getText());
                EditText checkDigitInput = bindBankForBrActivity.checkDigitEditText;
                String checkDigit = String.valueOf(checkDigitInput == null ? null : checkDigitInput.getText());
                EditText documentIdInput = bindBankForBrActivity.documentIdEditText;
                String documentId = String.valueOf(documentIdInput == null ? null : documentIdInput.getText());
                List<String> list = bindBankForBrActivity.bankNames;
                String accountType;
                // The account type is element 0 of the selected entry, or an empty string when
                // none is selected.
                if (list == null || (accountType = list.get(0)) == null) {
                    accountType = "";
                }
                bindBankForBrActivity.bindBank(firstName, middleName, lastName, bankCode, accountNo, accountType, bankBranch, checkDigit, documentId);
                return;
        }
    }

}
