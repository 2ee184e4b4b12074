/*
 * Routes clicks on the bank-binding form of BindBankForBrActivity by the type code fixed at
 * construction: 0 closes the screen, 1 validates the form and then either opens phone binding or
 * submits through bindBank, 2 opens the bank list, and any other value shows the account-type
 * popup. The listener keeps no state of its own. It reads and writes the activity's public fields
 * (input views, bankItem, bankNames, picker, isBind), and BindBankForBrObserver fills the same
 * fields. Every exit path ends by reporting the click to SensorsDataAutoTrackHelper.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BankListActivity;
import com.jalrivio.module.earning.bind.bank.BindBankForBrActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import popup.FilterPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindBankForBrClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;
    public final BindBankForBrActivity activity;

    /**
     * One instance serves one view action, chosen by type; the activity reference is kept so each
     * click reads the form's current values.
     */
    public BindBankForBrClickListener(BindBankForBrActivity bindBankForBrActivity, int type) {
        this.type = type;
        this.activity = bindBankForBrActivity;
    }

    @Override
    public final void onClick(View view) {
        BindBankForBrActivity bindBankForBrActivity = this.activity;
        switch (this.type) {
            case 0:
                bindBankForBrActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                String message;
                EditText nameEditText = bindBankForBrActivity.nameEditText;
                // String.valueOf on a null Editable yields the four-letter text "null", so a
                // missing view produces that string rather than an empty one; every field read
                // below is converted the same way.
                String firstName = String.valueOf(nameEditText == null ? null : nameEditText.getText());
                EditText middleNameEditText = bindBankForBrActivity.middleNameEditText;
                String middleName = String.valueOf(middleNameEditText == null ? null : middleNameEditText.getText());
                EditText lastNameEditText = bindBankForBrActivity.lastNameEditText;
                String lastName = String.valueOf(lastNameEditText == null ? null : lastNameEditText.getText());
                EditText accountNoEditText = bindBankForBrActivity.accountNoEditText;
                String accountNo = String.valueOf(accountNoEditText == null ? null : accountNoEditText.getText());
                EditText bankBranchEditText = bindBankForBrActivity.bankBranchEditText;
                String bankBranch = String.valueOf(bankBranchEditText == null ? null : bankBranchEditText.getText());
                EditText checkDigitEditText = bindBankForBrActivity.checkDigitEditText;
                String checkDigit = String.valueOf(checkDigitEditText == null ? null : checkDigitEditText.getText());
                EditText documentIdEditText = bindBankForBrActivity.documentIdEditText;
                String documentId = String.valueOf(documentIdEditText == null ? null : documentIdEditText.getText());
                // Validation runs in screen order and stops at the first failing field, showing
                // that field's toast. The first name must be 1 to 45 characters from a-z, A-Z or
                // the comma inside the class, so "Ana" passes and "Ana Maria" fails on the space.
                Matcher matcher = Pattern.compile("^[a-z,A-Z]{1,45}$").matcher(firstName);
                if (!matcher.matches()) {
                    message = bindBankForBrActivity.getString(R.string.earning_firstname_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The last name uses the same rule; the middle name is never checked and may be
                // empty.
                Matcher lastNameMatcher = Pattern.compile("^[a-z,A-Z]{1,45}$").matcher(lastName);
                if (!lastNameMatcher.matches()) {
                    message = bindBankForBrActivity.getString(R.string.earning_lastname_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Objects.toString(bindBankForBrActivity.bankItem);
                // A bank must already be chosen, either set by observer case 0 or built by
                // observer case 2 from saved bank info.
                if (bindBankForBrActivity.bankItem == null) {
                    message = bindBankForBrActivity.getString(R.string.earning_bankcode_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Objects.toString(bindBankForBrActivity.bankNames);
                // bankNames holds the chosen account-type entry; a null or empty list is rejected
                // here, which also makes the later get(0) safe.
                if (bindBankForBrActivity.bankNames == null || bindBankForBrActivity.bankNames.isEmpty()) {
                    message = bindBankForBrActivity.getString(R.string.earning_accounttype_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The account number must be 4 to 12 digits and nothing else: "1234" passes, while
                // "123" and "12a4" fail.
                Matcher accountNoMatcher = Pattern.compile("^\\d{4,12}$").matcher(accountNo);
                if (!accountNoMatcher.matches()) {
                    message = bindBankForBrActivity.getString(R.string.earning_bankaccount_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (bankBranch.length() == 0 || bankBranch.length() > 6) {
                    message = bindBankForBrActivity.getString(R.string.earning_bankbranch_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (checkDigit.length() == 0 || checkDigit.length() != 1) {
                    message = bindBankForBrActivity.getString(R.string.earning_checkdigit_error_toast);
                    bindBankForBrActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // The document id must be all digits and exactly 11 or 14 long; both ends are
                    // anchored around the alternation, so 12 or 13 digits fail.
                    Matcher documentIdMatcher = Pattern.compile("^(\\d{11}|\\d{14})$").matcher(documentId);
                    if (!documentIdMatcher.matches()) {
                        message = bindBankForBrActivity.getString(R.string.earning_documentid_error_toast);
                        bindBankForBrActivity.showToast(message);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else if (bindBankForBrActivity.isBind) {
                        Intent intent = new Intent(bindBankForBrActivity, BindPhoneActivity.class);
                        intent.putExtra("mobile", bindBankForBrActivity.mobile);
                        intent.putExtra("verifyPhone", false);
                        intent.putExtra("phonePrefix", bindBankForBrActivity.phonePrefix);
                        bindBankForBrActivity.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else {
                        WithdrawBankItemData withdrawBankItemData = bindBankForBrActivity.bankItem;
                        String bankCode = String.valueOf(withdrawBankItemData != null ? withdrawBankItemData.getBank_code() : null);
                        List<String> bankNames = bindBankForBrActivity.bankNames;
                        String accountType;
                        // Element 0 of the account-type entry is the value sent, as observer case
                        // 2 matches it against the saved account type; it falls back to an empty
                        // string if missing.
                        if (bankNames == null || (accountType = bankNames.get(0)) == null) {
                            accountType = "";
                        }
                        // Argument order is names, bank code, account number, account type,
                        // branch, check digit, then document id.
                        bindBankForBrActivity.bindBank(firstName, middleName, lastName, bankCode, accountNo, accountType, bankBranch, checkDigit, documentId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
            case 2:
                Intent bankListIntent = new Intent(bindBankForBrActivity, BankListActivity.class);
                // The activity's serialNumber is passed to the bank list under the "region" extra.
                bankListIntent.putExtra("region", bindBankForBrActivity.serialNumber);
                bindBankForBrActivity.startActivity(bankListIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                bindBankForBrActivity.hideKeyboard();
                // The account type popup is created on first use
                if (bindBankForBrActivity.picker == null) {
                    // The popup is built from the activity's accountTypes and writes into
                    // accountTypeTextView. Caching it in picker means later clicks reuse the same
                    // instance, and the item listener is attached only once.
                    FilterPopup filterPopup = new FilterPopup(bindBankForBrActivity.getMContext(), bindBankForBrActivity.accountTypes, bindBankForBrActivity.accountTypeTextView);
                    bindBankForBrActivity.picker = filterPopup;
                    ItemClickListener itemClickListener = new ItemClickListener(bindBankForBrActivity);
                    BaseQuickAdapter adapter = filterPopup.adapter;
                    // If the popup has no adapter, no item listener is attached and choosing an
                    // entry runs no ItemClickListener.
                    if (adapter != null) {
                        adapter.setOnItemClickListener(itemClickListener);
                    }
                }
                PopupWindow popupWindow = bindBankForBrActivity.picker;
                if (popupWindow != null) {
                    // The popup opens as a drop-down anchored below the clicked view.
                    popupWindow.showAsDropDown(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

}
