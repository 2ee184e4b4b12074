/*
 * Handles clicks on the account-binding screen, and the id given at construction selects the
 * action: 0 closes the activity, and any other value validates the form and submits it. Validation
 * reads the four text fields from the activity. It requires the first and last names to match a
 * letters-only pattern of 1 to 45 characters and the account to be non-empty, and it shows a toast
 * for the first check that fails. On success it either opens the phone-binding screen or calls
 * bindAccount directly, depending on needBindPhone. Every path reports the click to the analytics
 * helper.
 */
package bindaccount;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.account.BindAccountActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindAccountClickListener implements View.OnClickListener {
    public final int id;
    public final BindAccountActivity activity;

    public BindAccountClickListener(BindAccountActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                EditText firstNameEdit = activity.firstNameEdit;
                // String.valueOf on a null Editable returns the four-letter text "null", not an
                // empty string, so a missing field still yields a non-empty value.
                String firstName = String.valueOf(firstNameEdit != null ? firstNameEdit.getText() : null);
                EditText middleNameEdit = activity.middleNameEdit;
                // The middle name is read but never validated; it is passed to bindAccount as
                // typed, including when empty.
                String middleName = String.valueOf(middleNameEdit != null ? middleNameEdit.getText() : null);
                EditText lastNameEdit = activity.lastNameEdit;
                String lastName = String.valueOf(lastNameEdit != null ? lastNameEdit.getText() : null);
                EditText accountEdit = activity.accountEdit;
                String account = String.valueOf(accountEdit != null ? accountEdit.getText() : null);
                // 校验英文名
                Pattern pattern = Pattern.compile("^[a-z,A-Z]{1,45}$");
                Matcher matcher = pattern.matcher(firstName);
                if (!matcher.matches()) {
                    String message = activity.getString(R.string.earning_firstname_error_toast);
                    activity.showToast(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    Pattern lastNamePattern = Pattern.compile("^[a-z,A-Z]{1,45}$");
                    Matcher lastNameMatcher = lastNamePattern.matcher(lastName);
                    // Checks run in order and only the first failure is shown. A bad first name
                    // hides any problem in the last name or account.
                    if (!lastNameMatcher.matches()) {
                        String message = activity.getString(R.string.earning_lastname_error_toast);
                        activity.showToast(message);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    } else if (account.length() == 0) {
                        String message = activity.getString(R.string.earning_account_error_toast);
                        activity.showToast(message);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // When a phone must be bound first, bindAccount is not called here and
                        // this activity stays open. The phone screen gets the stored mobile and
                        // prefix with verifyPhone set to false.
                        if (activity.needBindPhone) {
                            Intent intent = new Intent(activity, BindPhoneActivity.class);
                            intent.putExtra("mobile", activity.mobile);
                            intent.putExtra("phonePrefix", activity.phonePrefix);
                            intent.putExtra("verifyPhone", false);
                            activity.startActivity(intent);
                        } else {
                            activity.bindAccount(firstName, middleName, lastName, account);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
                return;
            }
        }
    }
}
