/*
 * Handles clicks on a second bank-binding screen that collects names, a bank code, an account
 * number, an address and an email. Action 0 closes the screen. Any other code reads seven fields,
 * checks six of them in a fixed order, and shows the toast for the first failing field before
 * stopping. When all checks pass, isBind decides between opening the phone-binding screen and
 * passing the seven values to the activity's bindBank. Each path reports the click to the Sensors
 * Data auto-track helper.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BindBankForYDActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ValidationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BindBankYDClickListener implements View.OnClickListener {
    /**
     * action selects close (0) or submit (anything else). activity supplies the views and the
     * isBind, mobile and phonePrefix fields.
     */
    public final int action;public final BindBankForYDActivity activity;
    public BindBankYDClickListener(BindBankForYDActivity bindBankForYDActivity, int i) {
        action = i;
activity = bindBankForYDActivity;
    }

    @Override
		public final void onClick(View it) {
		// 0: close the page, otherwise: validate and submit the form
		switch (this.action) {
			case 0:
{
int i = BindBankForYDActivity.DEFAULT_VALUE;
BindBankForYDActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
this$0.finish();
SensorsDataAutoTrackHelper.trackViewOnClick(it);
return;}
			default:
{
int i = BindBankForYDActivity.DEFAULT_VALUE;
BindBankForYDActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// A missing view reads as the text "null", so a missing address view would pass the emptiness
// check below.
String first_name = String.valueOf(this$0.nameEditText == null ? null : this$0.nameEditText.getText());
String middle_name = String.valueOf(this$0.middleNameEditText == null ? null : this$0.middleNameEditText.getText());
String last_name = String.valueOf(this$0.lastNameEditText == null ? null : this$0.lastNameEditText.getText());
String bank_code = String.valueOf(this$0.ifscCodeEditText == null ? null : this$0.ifscCodeEditText.getText());
String account_no = String.valueOf(this$0.bankAccountEditText == null ? null : this$0.bankAccountEditText.getText());
String address = String.valueOf(this$0.addressEditText == null ? null : this$0.addressEditText.getText());
String email = String.valueOf(this$0.emailEditText == null ? null : this$0.emailEditText.getText());
// The checks run in this order: first name, last name, bank code, account number, address, email.
// With first name "Ana" and an empty last name, only the last-name toast shows and nothing is
// sent.
if (!ValidationUtils.isEnglishName(first_name)) {
    String string = this$0.getString(R.string.earning_firstname_error_toast);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.earning_firstname_error_toast)");
    this$0.showToast(string);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else if (!ValidationUtils.isEnglishName(last_name)) {
    String string2 = this$0.getString(R.string.earning_lastname_error_toast);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.earning_lastname_error_toast)");
    this$0.showToast(string2);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else if (!ValidationUtils.isBankCode(bank_code)) {
    String string3 = this$0.getString(R.string.earning_bankifsc_error_toast);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.earning_bankifsc_error_toast)");
    this$0.showToast(string3);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else if (!ValidationUtils.isBankAccountNumber(account_no)) {
    String string4 = this$0.getString(R.string.earning_bankaccount_error_toast);
    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.earni…_bankaccount_error_toast)");
    this$0.showToast(string4);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else if (address.length() == 0) {
    String string5 = this$0.getString(R.string.earning_address_error_toast);
    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.earning_address_error_toast)");
    this$0.showToast(string5);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else if (!ValidationUtils.isEmail(email)) {
    String string6 = this$0.getString(R.string.earning_email_error_toast);
    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.earning_email_error_toast)");
    this$0.showToast(string6);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else {
    // With isBind set, no bank data is sent. The phone-binding screen opens with verifyPhone false
    // and the stored mobile and prefix.
    if (this$0.isBind) {
        Intent intent = new Intent(this$0, BindPhoneActivity.class);
        intent.putExtra("mobile", this$0.mobile);
        intent.putExtra("verifyPhone", false);
        intent.putExtra("phonePrefix", this$0.phonePrefix);
        this$0.startActivity(intent);
    } else {
        // The bank code here is the text typed into ifscCodeEditText, not a picked bank item.
        this$0.bindBank(first_name, middle_name, last_name, bank_code, account_no, address, email);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
}

return;}
		}
	}
}
