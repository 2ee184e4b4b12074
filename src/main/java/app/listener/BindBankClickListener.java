/*
 * Click handler for the bank binding screen, with one instance per button. The type value picks
 * the action: close the screen, check and submit the form, or open the bank list. Submission reads
 * the activity's form fields and runs the checks in a fixed order. It stops at the first failure
 * and shows a toast for it. Every path records the click with the analytics helper before leaving.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.util.ValidationUtils;

import com.jalrivio.module.earning.bind.bank.BankListActivity;
import com.jalrivio.module.earning.bind.bank.BindBankActivity;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BindBankClickListener implements View.OnClickListener {
    public final BindBankActivity activity;

    /**
     * Only 0 and 1 are special; any other value takes the default branch.
     */
    public final int type;
    public BindBankClickListener(BindBankActivity activity, int i2) {
        this.type=i2;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // 0: close, 1: validate the form and submit, otherwise: open the bank list
        switch (type) {
            case 0:
                BindBankActivity bindBankActivity = this.activity;
                bindBankActivity.finish();
                // Tracking still runs after finish() on this same click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                BindBankActivity bindBankActivity2 = this.activity;
                EditText editText = bindBankActivity2.nameEditText;
                // A missing EditText gives the four-letter text "null" from String.valueOf, not an
                // empty string, and the checks run on that text.
                String valueOf = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = bindBankActivity2.lastNameEditText;
                String valueOf2 = String.valueOf(editText2 != null ? editText2.getText() : null);
                EditText editText3 = bindBankActivity2.ifscCodeEditText;
                String valueOf3 = String.valueOf(editText3 != null ? editText3.getText() : null);
                EditText editText4 = bindBankActivity2.bankAccountEditText;
                String valueOf4 = String.valueOf(editText4 != null ? editText4.getText() : null);
                EditText editText5 = bindBankActivity2.addressEditText;
                String valueOf5 = String.valueOf(editText5 != null ? editText5.getText() : null);
                EditText editText6 = bindBankActivity2.emailEditText;
                String valueOf6 = String.valueOf(editText6 != null ? editText6.getText() : null);
                EditText editText7 = bindBankActivity2.phoneNumberEditText;
                String valueOf7 = String.valueOf(editText7 != null ? editText7.getText() : null);
                // The first failing check wins: a bad first name shows only its own toast, even if
                // the email is also bad.
                if (!ValidationUtils.isEnglishName(valueOf)) {
                    bindBankActivity2.showToast("FirstName format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (!ValidationUtils.isEnglishName(valueOf2)) {
                    bindBankActivity2.showToast("LastName format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (!ValidationUtils.isBankCode(valueOf3)) {
                    bindBankActivity2.showToast("Bank IFSC format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (!ValidationUtils.isBankAccountNumber(valueOf4)) {
                    bindBankActivity2.showToast("Bank Account format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (valueOf5.length() == 0) {
                    bindBankActivity2.showToast("Address format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (!ValidationUtils.isEmail(valueOf6)) {
                    bindBankActivity2.showToast("Email format error");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else if (bindBankActivity2.isBind) {
                    Intent intent = new Intent(bindBankActivity2, BindPhoneActivity.class);
                    intent.putExtra("mobile", bindBankActivity2.mobile);
                    intent.putExtra("verifyPhone", false);
                    bindBankActivity2.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    // Reached only when all six checks pass and isBind is false.
                    bindBankActivity2.readInputs();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    // Every case-1 branch breaks, so none of them falls through into the default
                    // branch.
                    break;
                }
            default:
                BindBankActivity bindBankActivity3 = this.activity;
                Intent intent2 = new Intent(bindBankActivity3, BankListActivity.class);
                // The activity's serialNumber is passed as the region extra to the bank list
                // screen.
                intent2.putExtra("region", bindBankActivity3.serialNumber);
                bindBankActivity3.startActivity(intent2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
