/*
 * Handles the clicks of one bank-binding screen. The action code fixed at construction chooses
 * between closing the screen, submitting the form and opening the bank list. The submit path reads
 * the name and account fields straight from the activity's views and checks them in a fixed order,
 * stopping at the first failure with a toast. When every check passes, the isBind flag decides
 * between opening the phone-binding screen and calling the activity's bindBank. Each path reports
 * the click to the Sensors Data auto-track helper before it returns.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.bank.BankListActivity;
import com.jalrivio.module.earning.bind.bank.BindBankForMYActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.regex.Pattern;

public final class BindBankMYClickListener implements View.OnClickListener {
    /**
     * action selects the branch in onClick, so each button gets its own instance. activity is the
     * screen whose views and fields every branch reads.
     */
    public final int action;public final BindBankForMYActivity activity;
    public BindBankMYClickListener(BindBankForMYActivity bindBankForMYActivity, int i) {
        action = i;
activity = bindBankForMYActivity;
    }

    @Override
		public final void onClick(View it) {
		// 0: close the page, 1: validate and submit the form, otherwise: pick a bank
		switch (this.action) {
			case 0:
{
int i = BindBankForMYActivity.DEFAULT_VALUE;
BindBankForMYActivity this$0 = activity;
// This throws at once if the listener was built without an activity, before any view is touched.
Intrinsics.checkNotNullParameter(this$0, "this$0");
this$0.finish();
SensorsDataAutoTrackHelper.trackViewOnClick(it);
return;}
			case 1:
{
int i = BindBankForMYActivity.DEFAULT_VALUE;
BindBankForMYActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
// A missing view makes String.valueOf receive null, so that field reads as the text "null" rather
// than an empty string.
String first_name = String.valueOf(this$0.nameEditText == null ? null : this$0.nameEditText.getText());
String middle_name = String.valueOf(this$0.middleNameEditText == null ? null : this$0.middleNameEditText.getText());
String last_name = String.valueOf(this$0.lastNameEditText == null ? null : this$0.lastNameEditText.getText());
String account_no = String.valueOf(this$0.bankAccountEditText == null ? null : this$0.bankAccountEditText.getText());
// The whole first name must be 1 to 45 characters from the bracketed class. An empty name, or one
// containing a space or digit, fails: "Ana" passes and "Ana Maria" does not.
Pattern compile = Pattern.compile("^[a-z,A-Z]{1,45}$");
Intrinsics.checkNotNullExpressionValue(compile, "compile(ENGLISH_NAME_REGEX)");
if (!compile.matcher(first_name).matches()) {
    String string = this$0.getString(R.string.earning_firstname_error_toast);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.earning_firstname_error_toast)");
    this$0.showToast(string);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
    return;
}
Pattern compile2 = Pattern.compile("^[a-z,A-Z]{1,45}$");
Intrinsics.checkNotNullExpressionValue(compile2, "compile(ENGLISH_NAME_REGEX)");
// The middle name is never checked and may be empty, while the last name must match the same
// pattern as the first name.
if (!compile2.matcher(last_name).matches()) {
    String string2 = this$0.getString(R.string.earning_lastname_error_toast);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.earning_lastname_error_toast)");
    this$0.showToast(string2);
    SensorsDataAutoTrackHelper.trackViewOnClick(it);
} else {
    Objects.toString(this$0.bankItem);
    // Only the observer's picker branch or its saved-info branch sets bankItem, so a user who has
    // neither picked a bank nor had one restored stops here.
    if (this$0.bankItem == null) {
        String string3 = this$0.getString(R.string.earning_bankcode_error_toast);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.earning_bankcode_error_toast)");
        this$0.showToast(string3);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    } else if (account_no.length() == 0) {
        String string4 = this$0.getString(R.string.earning_bankaccount_error_toast);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.earni…_bankaccount_error_toast)");
        this$0.showToast(string4);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    } else {
        // With isBind set, no bank data is sent from here. The phone-binding screen opens instead,
        // with verifyPhone false and the stored mobile and prefix.
        if (this$0.isBind) {
            Intent intent = new Intent(this$0, BindPhoneActivity.class);
            intent.putExtra("mobile", this$0.mobile);
            intent.putExtra("verifyPhone", false);
            intent.putExtra("phonePrefix", this$0.phonePrefix);
            this$0.startActivity(intent);
        } else {
            WithdrawBankItemData withdrawBankItemData = this$0.bankItem;
            // The bank code comes from the selected bank item, not from any text view.
            this$0.bindBank(first_name, middle_name, last_name, String.valueOf(withdrawBankItemData == null ? null : withdrawBankItemData.getBank_code()), account_no);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}

return;}
			default:
{
int i = BindBankForMYActivity.DEFAULT_VALUE;
BindBankForMYActivity this$0 = activity;
Intrinsics.checkNotNullParameter(this$0, "this$0");
Intent intent = new Intent(this$0, BankListActivity.class);
// serialNumber goes out under the "region" extra. A picked bank lands in bankItem through the
// observer's type 0 branch.
intent.putExtra("region", this$0.serialNumber);
this$0.startActivity(intent);
SensorsDataAutoTrackHelper.trackViewOnClick(it);
return;}
		}
	}
}
