/*
 * Click handler for an account form activity: code 0 closes the screen, and any other code
 * validates the form and submits it. Validation checks the first name, then the last name, then
 * the account number. It shows the error toast for the first field that fails and stops there. A
 * valid form either opens phone binding, when the activity's isBind flag is set, or passes all
 * four fields to the activity's melbeTix method.
 */
package app.melbetix;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.jalrivio.module.earning.bind.tng.MelbeTixAccountActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MelbeTixClickListener implements View.OnClickListener {

    /** Selects the click action: 0 closes the screen, anything else submits the form. */
    public final int actionId;
    public final MelbeTixAccountActivity activity;

    public MelbeTixClickListener(MelbeTixAccountActivity melbeTixAccountActivity, int i) {
        this.actionId = i;
        this.activity = melbeTixAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                MelbeTixAccountActivity melbeTixAccountActivity = this.activity;
                int i = MelbeTixAccountActivity.ZERO;
                Intrinsics.checkNotNullParameter(melbeTixAccountActivity, "this$0");
                melbeTixAccountActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                MelbeTixAccountActivity melbeTixAccountActivity2 = this.activity;
                int i2 = MelbeTixAccountActivity.ZERO;
                Intrinsics.checkNotNullParameter(melbeTixAccountActivity2, "this$0");
                EditText editText = melbeTixAccountActivity2.nameEt;
                // A missing EditText becomes the literal text "null" through String.valueOf. That
                // is four letters, so it passes the name pattern but fails the digit check on the
                // account number.
                String name = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = melbeTixAccountActivity2.middleNameEt;
                String middleName = String.valueOf(editText2 != null ? editText2.getText() : null);
                EditText editText3 = melbeTixAccountActivity2.lastNameEt;
                String lastName = String.valueOf(editText3 != null ? editText3.getText() : null);
                EditText editText4 = melbeTixAccountActivity2.accountNoEt;
                String accountNo = String.valueOf(editText4 != null ? editText4.getText() : null);
                // Allows 1 to 45 characters that are ASCII letters or commas; the comma inside the
                // class is literal. "Ann" passes, "Ann Lee" fails on the space, and an empty field
                // fails.
                Pattern ENGLISH_NAME_PATTERN = Pattern.compile("^[a-z,A-Z]{1,45}$");
                Intrinsics.checkNotNullExpressionValue(ENGLISH_NAME_PATTERN, "compile(ENGLISH_NAME_REGEX)");
                Matcher matcher = ENGLISH_NAME_PATTERN.matcher(name);
                Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(str)");
                if (!matcher.matches()) {
                    String string = melbeTixAccountActivity2.getString(R.string.earning_firstname_error_toast);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.earning_firstname_error_toast)");
                    melbeTixAccountActivity2.showToast(string);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else if (!ENGLISH_NAME_PATTERN.matcher(lastName).matches()) {
                    String string2 = melbeTixAccountActivity2.getString(R.string.earning_lastname_error_toast);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.earning_lastname_error_toast)");
                    melbeTixAccountActivity2.showToast(string2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // The account number must be 10 or 11 digits. "0123456789" passes, while the
                    // nine-digit "123456789" and "012-3456789" fail.
                    Matcher matcher3 = Pattern.compile("^\\d{10,11}$").matcher(accountNo);
                    Intrinsics.checkNotNullExpressionValue(matcher3, "pattern.matcher(str)");
                    if (!matcher3.matches()) {
                        String string3 = melbeTixAccountActivity2.getString(R.string.earning_account_error_toast);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.earning_account_error_toast)");
                        melbeTixAccountActivity2.showToast(string3);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // When isBind is set, the typed fields are not submitted here. Instead, the
                    // phone-binding screen opens with the stored mobile and prefix, and
                    // verifyPhone is false.
                    if (melbeTixAccountActivity2.isBind) {
                        Intent intent = new Intent(melbeTixAccountActivity2, BindPhoneActivity.class);
                        intent.putExtra("mobile", melbeTixAccountActivity2.mobile);
                        intent.putExtra("phonePrefix", melbeTixAccountActivity2.phonePrefix);
                        intent.putExtra("verifyPhone", false);
                        melbeTixAccountActivity2.startActivity(intent);
                    } else {
                        melbeTixAccountActivity2.melbeTix(name, middleName, lastName, accountNo);
                    }
                    // The click is tracked on every path, including each failed check.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
        }
    }
}
