/*
 * Routes three kinds of LiveData updates to the Pix binding screen, chosen by the type fixed at
 * construction. Type 0 treats any update as a finished bind: it posts the screen's sn under
 * "channel_change_data" and closes the screen. Type 1 copies a loaded bank record into the form
 * and works out the selected account type, which then decides which account-number views and which
 * tip are shown. Every other type ignores the value and submits the form's current contents
 * through bindPix. The form views and the selected type are held on the activity, so a submit
 * carries a type code only once accountTypes has been set, as type 1 does.
 */
package app.click;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.pix.BindPixForBrActivity;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;

public final class BindPixObserver implements Observer {
    /**
     * Selects the branch taken in onChanged; it is final, so one observer always handles the same
     * kind of update.
     */
    public final int type;
    public final BindPixForBrActivity activity;

    public BindPixObserver(BindPixForBrActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BindPixForBrActivity activity = this.activity;
                OzoBaseData ozoBaseData = (OzoBaseData) obj;
                int zero = BindPixForBrActivity.ZERO;
                // postValue can be called from any thread and delivers later on the main thread,
                // so listeners on this key still receive sn even though finish() runs immediately
                // after.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").postValue(activity.sn);
                activity.finish();
                return;
            }
            case 1: {
                BindPixForBrActivity activity = this.activity;
                WithdrawBankInfoDataOzo bankInfo = (WithdrawBankInfoDataOzo) obj;
                int zero = BindPixForBrActivity.ZERO;
                EditText firstNameInput = activity.nameEt;
                // Each form view on the activity may be null, so every write is guarded and a
                // missing view is skipped without error.
                if (firstNameInput != null) {
                    firstNameInput.setText(bankInfo.getFirst_name());
                }
                EditText middleNameInput = activity.middleNameEt;
                if (middleNameInput != null) {
                    middleNameInput.setText(bankInfo.getMiddle_name());
                }
                EditText lastNameInput = activity.lastNameEt;
                if (lastNameInput != null) {
                    lastNameInput.setText(bankInfo.getLast_name());
                }
                // Picks the option whose first element equals the record's account type; there is
                // no break, so the last match wins, and if none matches accountTypes keeps
                // whatever it held before, possibly null.
                for (List<String> next : activity.accountTypeOptions) {
                    if (Intrinsics.areEqual(next.get(0), bankInfo.getAccount_type())) {
                        activity.accountTypes = next;
                    }
                }
                List<String> selected = activity.accountTypes;
                // Type code "C" hides the account-number row, input and divider with View.GONE
                // (8); any other code, including no type at all, shows them with View.VISIBLE (0).
                if (Intrinsics.areEqual(selected != null ? selected.get(0) : null, "C")) {
                    View accountNoLayout = activity.findViewById(R.id.layout_account_no);
                    if (accountNoLayout != null) {
                        accountNoLayout.setVisibility(8);
                    }
                    EditText accountNoInput = activity.accountNoEt;
                    if (accountNoInput != null) {
                        accountNoInput.setVisibility(8);
                    }
                    View accountNoLine = activity.findViewById(R.id.account_no_line);
                    if (accountNoLine != null) {
                        accountNoLine.setVisibility(8);
                    }
                } else {
                    View accountNoLayout = activity.findViewById(R.id.layout_account_no);
                    if (accountNoLayout != null) {
                        accountNoLayout.setVisibility(0);
                    }
                    EditText accountNoInput = activity.accountNoEt;
                    if (accountNoInput != null) {
                        accountNoInput.setVisibility(0);
                    }
                    View accountNoLine = activity.findViewById(R.id.account_no_line);
                    if (accountNoLine != null) {
                        accountNoLine.setVisibility(0);
                    }
                }
                TextView accountTypeView = activity.accountTypeTv;
                if (accountTypeView != null) {
                    List<String> typeForLabel = activity.accountTypes;
                    // Index 1 of an option is the text shown for the type; with no selected type
                    // the label is set to null.
                    accountTypeView.setText(typeForLabel != null ? typeForLabel.get(1) : null);
                }
                List<String> typeForTip = activity.accountTypes;
                // The phone tip is visible only for type code "P" and hidden for every other code
                // or no type.
                if (Intrinsics.areEqual(typeForTip != null ? typeForTip.get(0) : null, "P")) {
                    View phoneTip = activity.findViewById(R.id.account_no_phone_tip);
                    if (phoneTip != null) {
                        phoneTip.setVisibility(0);
                    }
                } else {
                    View phoneTip = activity.findViewById(R.id.account_no_phone_tip);
                    if (phoneTip != null) {
                        phoneTip.setVisibility(8);
                    }
                }
                List<String> typeForNumber = activity.accountTypes;
                if (Intrinsics.areEqual(typeForNumber != null ? typeForNumber.get(0) : null, "P")) {
                    String accountNo = bankInfo.getAccount_no();
                    // For type "P" the "+55" text is removed before display, e.g. "+5511912345678"
                    // is shown as "11912345678"; other types show the stored number as is.
                    if (StringsKt.startsWith(accountNo, "+55", false)) {
                        EditText accountNoInput = activity.accountNoEt;
                        if (accountNoInput != null) {
                            accountNoInput.setText(StringsKt.replace(bankInfo.getAccount_no(), "+55", "", false));
                        }
                    } else {
                        EditText accountNoInput = activity.accountNoEt;
                        if (accountNoInput != null) {
                            accountNoInput.setText(bankInfo.getAccount_no());
                        }
                    }
                } else {
                    EditText accountNoInput = activity.accountNoEt;
                    if (accountNoInput != null) {
                        accountNoInput.setText(bankInfo.getAccount_no());
                    }
                }
                EditText documentIdInput = activity.documentIdEt;
                if (documentIdInput != null) {
                    documentIdInput.setText(bankInfo.getDocument_id());
                }
                return;
            }
            default: {
                BindPixForBrActivity activity = this.activity;
                // Any value delivered here is ignored; the submit is built only from what the form
                // currently holds.
                int zero = BindPixForBrActivity.ZERO;
                EditText firstNameInput = activity.nameEt;
                // With a null view the ternary yields a null Editable, and String.valueOf turns
                // that into the text "null" rather than an empty string.
                String firstName = String.valueOf(firstNameInput != null ? firstNameInput.getText() : null);
                EditText middleNameInput = activity.middleNameEt;
                String middleName = String.valueOf(middleNameInput != null ? middleNameInput.getText() : null);
                EditText lastNameInput = activity.lastNameEt;
                String lastName = String.valueOf(lastNameInput != null ? lastNameInput.getText() : null);
                EditText accountNoInput = activity.accountNoEt;
                String accountNo = String.valueOf(accountNoInput != null ? accountNoInput.getText() : null);
                EditText documentIdInput = activity.documentIdEt;
                String documentId = String.valueOf(documentIdInput != null ? documentIdInput.getText() : null);
                List<String> selected = activity.accountTypes;
                String accountType;
                // With no selected type, or a null code at index 0, the type code sent is the
                // empty string.
                if (selected == null || (accountType = selected.get(0)) == null) {
                    accountType = "";
                }
                // The fourth and seventh arguments are always empty strings on this path.
                activity.bindPix(firstName, middleName, lastName, "", accountNo, accountType, "", documentId);
                return;
            }
        }
    }
}
