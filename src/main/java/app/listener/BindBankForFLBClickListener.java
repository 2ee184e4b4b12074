/*
 * Routes clicks on BindBankForFLBActivity's bank-binding form by the type code fixed at
 * construction: 0 closes the screen, 1 validates the form and then either opens phone binding or
 * submits through bindBank, and any other value opens the bank list. The steps match the Br
 * variant, but the form is shorter: names, bank, account number and phone number. State lives in
 * the activity's public fields, which BindBankForFLBObserver also fills. Every exit path reports
 * the click to SensorsDataAutoTrackHelper.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BankListActivity;
import com.jalrivio.module.earning.bind.bank.BindBankForFLBActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindBankForFLBClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;
    public final BindBankForFLBActivity activity;

    public BindBankForFLBClickListener(BindBankForFLBActivity bindBankForFLBActivity, int type) {
        this.type = type;
        this.activity = bindBankForFLBActivity;
    }

    @Override
    public final void onClick(View view) {
        BindBankForFLBActivity bindBankForFLBActivity = this.activity;
        switch (this.type) {
            case 0:
                bindBankForFLBActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                String message;
                EditText nameEditText = bindBankForFLBActivity.nameEditText;
                // A null view gives the text "null" through String.valueOf, not an empty string;
                // the other fields below are read the same way.
                String firstName = String.valueOf(nameEditText == null ? null : nameEditText.getText());
                EditText middleNameEditText = bindBankForFLBActivity.middleNameEditText;
                String middleName = String.valueOf(middleNameEditText == null ? null : middleNameEditText.getText());
                EditText lastNameEditText = bindBankForFLBActivity.lastNameEditText;
                String lastName = String.valueOf(lastNameEditText == null ? null : lastNameEditText.getText());
                EditText bankAccountEditText = bindBankForFLBActivity.bankAccountEditText;
                String bankAccount = String.valueOf(bankAccountEditText == null ? null : bankAccountEditText.getText());
                EditText phoneNumberEditText = bindBankForFLBActivity.phoneNumberEditText;
                String phoneNumber = String.valueOf(phoneNumberEditText == null ? null : phoneNumberEditText.getText());
                // Checks stop at the first failing field and show its toast. The first name must
                // be 1 to 45 characters from a-z, A-Z or the comma inside the class.
                Matcher matcher = Pattern.compile("^[a-z,A-Z]{1,45}$").matcher(firstName);
                if (!matcher.matches()) {
                    message = bindBankForFLBActivity.getString(R.string.earning_firstname_error_toast);
                    bindBankForFLBActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The last name uses the same rule; the middle name is not checked.
                Matcher lastNameMatcher = Pattern.compile("^[a-z,A-Z]{1,45}$").matcher(lastName);
                if (!lastNameMatcher.matches()) {
                    message = bindBankForFLBActivity.getString(R.string.earning_lastname_error_toast);
                    bindBankForFLBActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Objects.toString(bindBankForFLBActivity.bankItem);
                // A bank must already be chosen, either by observer case 0 or by the item observer
                // case 2 builds from saved info.
                if (bindBankForFLBActivity.bankItem == null) {
                    message = bindBankForFLBActivity.getString(R.string.earning_bankcode_error_toast);
                    bindBankForFLBActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The account number must be 9 to 18 digits: "123456789" passes, while 8 or 19
                // digits fail.
                Matcher bankAccountMatcher = Pattern.compile("^\\d{9,18}$").matcher(bankAccount);
                if (!bankAccountMatcher.matches()) {
                    message = bindBankForFLBActivity.getString(R.string.earning_bankaccount_error_toast);
                    bindBankForFLBActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The phone number must be exactly 11 digits starting with "09", so leading "+",
                // spaces or a country code fail.
                Matcher phoneNumberMatcher = Pattern.compile("^09[0-9]{9}$").matcher(phoneNumber);
                if (!phoneNumberMatcher.matches()) {
                    message = bindBankForFLBActivity.getString(R.string.earning_phone_error_toast);
                    bindBankForFLBActivity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (bindBankForFLBActivity.isBind) {
                    Intent intent = new Intent(bindBankForFLBActivity, BindPhoneActivity.class);
                    intent.putExtra("mobile", bindBankForFLBActivity.mobile);
                    intent.putExtra("verifyPhone", false);
                    intent.putExtra("phonePrefix", bindBankForFLBActivity.phonePrefix);
                    bindBankForFLBActivity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    WithdrawBankItemData withdrawBankItemData = bindBankForFLBActivity.bankItem;
                    // bindBank receives the names, the chosen item's bank code, the account number
                    // and the phone number, in that order.
                    bindBankForFLBActivity.bindBank(firstName, middleName, lastName, String.valueOf(withdrawBankItemData != null ? withdrawBankItemData.getBank_code() : null), bankAccount, phoneNumber);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                // The bank list receives the activity's serialNumber under the "region" extra.
                Intent bankListIntent = new Intent(bindBankForFLBActivity, BankListActivity.class);
                bankListIntent.putExtra("region", bindBankForFLBActivity.serialNumber);
                bindBankForFLBActivity.startActivity(bankListIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

}
