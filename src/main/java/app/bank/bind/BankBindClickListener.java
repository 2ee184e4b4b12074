/*
 * Handles taps on the bank-binding screen, with one instance per button, chosen by the branch
 * value. Branch 0 just closes the screen. Any other branch reads the four text fields and checks
 * first name, then last name, then account, stopping with a toast at the first failure. When all
 * checks pass, it opens the phone-binding screen if the screen is flagged as bound, and otherwise
 * asks the screen to bind the account. Every path reports the click to the Sensors analytics
 * helper before returning.
 */
package app.bank.bind;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.pag.BindPagBankActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class BankBindClickListener implements View.OnClickListener {
    // 0 closes the screen; any other value validates the form and submits it
    public final int branch;
    /**
     * Screen whose fields and actions this handler reads and drives.
     */
    public final BindPagBankActivity activity;

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {
                Activity activity = this.activity;
                int i = BindPagBankActivity.ZERO;
                // Throws if the screen reference is null, so a listener built without one fails on
                // its first tap.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                BindPagBankActivity activity = this.activity;
                int i = BindPagBankActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // String.valueOf turns a missing field into the text "null", not an empty string.
                // The middle name is read here but never validated.
                String firstName = String.valueOf(activity.nameEt != null ? activity.nameEt.getText() : null);
                String middleName = String.valueOf(activity.middleNameEt != null ? activity.middleNameEt.getText() : null);
                String lastName = String.valueOf(activity.lastNameEt != null ? activity.lastNameEt.getText() : null);
                String account = String.valueOf(activity.accountNoEt != null ? activity.accountNoEt.getText() : null);
                // Accepts 1 to 45 characters from the class: "Ana" passes, while an empty field or
                // a 46-letter name fails.
                Pattern pattern = Pattern.compile("^[a-z,A-Z]{1,45}$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(ENGLISH_NAME_REGEX)");
                boolean matches = pattern.matcher(firstName).matches();
                if (!matches) {
                    String message = activity.getString(R.string.earning_firstname_error_toast);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.earning_firstname_error_toast)");
                    activity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!Pattern.compile("^[a-z,A-Z]{1,45}$").matcher(lastName).matches()) {
                    String message = activity.getString(R.string.earning_lastname_error_toast);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.earning_lastname_error_toast)");
                    activity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!Pattern.compile("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$").matcher(account).matches()) {
                    String message = activity.getString(R.string.earning_account_error_toast);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.earning_account_error_toast)");
                    activity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // Reached only after all three checks pass. The extras carry the screen's
                    // stored mobile number and prefix to the phone-binding screen.
                    if (activity.isBind) {
                        Intent intent = new Intent(activity, BindPhoneActivity.class);
                        intent.putExtra("mobile", activity.mobile);
                        intent.putExtra("phonePrefix", activity.phonePrefix);
                        intent.putExtra("verifyPhone", false);
                        activity.startActivity(intent);
                    } else {
                        activity.bindAccount(firstName, middleName, lastName, account);
                    }
                    // Tracking runs after the action, whichever branch was taken.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        }
    }

    public BankBindClickListener(BindPagBankActivity bindPagBankActivity, int branch) {
        this.branch = branch;
        this.activity = bindPagBankActivity;
    }
}
