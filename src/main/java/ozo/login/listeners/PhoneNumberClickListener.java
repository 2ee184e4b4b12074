/*
 * Handles the taps on the phone entry page, with the role chosen by the type passed in. Types 0
 * and 1 do the same thing: they open the country picker, handing it the fragment's phoneCodeBean
 * under "data" with request code 111, so the result comes back to the fragment. Any other type
 * checks the typed number and asks the activity's SmsViewModel to send the SMS, passing result
 * handlers that receive the fragment. Every branch reports the click to Sensors Data.
 */
package ozo.login.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.ozo.libozocommon.countrypicker.PickActivity;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneFragment;
import com.alroto.ozo.module.login.fragment.RequestFailCallback;
import com.alroto.ozo.module.login.fragment.SendSmsCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.login.SmsViewModel;

import kotlin.text.StringsKt;

import app.util.AppUtils;
import app.util.ToastUtils;

public final class PhoneNumberClickListener implements View.OnClickListener {
    // Chooses which click handler of the phone page this listener serves.
    public final int type;
    public final OzoInputPhoneFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The picker opens only when both loginActivity and phoneCodeBean are set;
                // otherwise the tap is just tracked.
                if (this.fragment.loginActivity != null && this.fragment.phoneCodeBean != null) {
                    Intent intent = new Intent(this.fragment.loginActivity, PickActivity.class);
                    intent.putExtra("data", this.fragment.phoneCodeBean);
                    this.fragment.startActivityForResult(intent, 111);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                if (this.fragment.loginActivity != null && this.fragment.phoneCodeBean != null) {
                    Intent intent = new Intent(this.fragment.loginActivity, PickActivity.class);
                    intent.putExtra("data", this.fragment.phoneCodeBean);
                    this.fragment.startActivityForResult(intent, 111);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                String phone = ((EditText) this.fragment.findViewCached(R.id.ed_phone)).getText().toString();
                // Blank input, such as only spaces, shows the input_phone_tip toast and sends
                // nothing.
                if (phone == null || StringsKt.trim(phone).toString().length() == 0) {
                    ToastUtils.showResourceText(R.string.input_phone_tip);
                } else {
                    TextView nextButton = (AppCompatTextView) this.fragment.findViewCached(R.id.btn_user_next_phone);
                    if (nextButton != null) {
                        // The next button is disabled before the request so a second tap cannot
                        // send a second SMS.
                        nextButton.setEnabled(false);
                    }
                    UserPhoneLoginOzoActivity loginActivity = this.fragment.loginActivity;
                    if (loginActivity != null) {
                        SmsViewModel viewModel = (SmsViewModel) loginActivity.getViewModel();
                        // The number is read again from ed_phone and passed through
                        // AppUtils.pureNumber rather than the value checked above, and
                        // inviteCountry goes in the same argument slot that PhoneCodeClickListener
                        // fills with mobilePrefix.
                        String mobile = AppUtils.pureNumber(((EditText) this.fragment.findViewCached(R.id.ed_phone)).getText().toString());
                        viewModel.sendSms(mobile, this.fragment.inviteCountry,
                                new SendSmsCallback(this.fragment, loginActivity),
                                new RequestFailCallback(this.fragment));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public PhoneNumberClickListener(OzoInputPhoneFragment ozoInputPhoneFragment, int n) {
        this.type = n;
        this.fragment = ozoInputPhoneFragment;
    }
}
