package phonebind;

import android.view.View;
import android.widget.EditText;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.bind.phone.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The buttons of the phone check before a payout account is bound: 0 goes back, 1 sends the code
 * to the account's phone, 2 checks the code that was typed.
 */
public final class BindPhoneClickListener implements View.OnClickListener {
    /** The event type that the code is sent and checked under. */
    public static final int EVENT_TYPE = 1;

    public final BindPhoneActivity activity;
    public final int type;

    public BindPhoneClickListener(BindPhoneActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        BindPhoneViewModel viewModel = (BindPhoneViewModel) activity.getViewModel();
        // Any type other than 0 and 1 checks the code.
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Disabled until the answer arrives; the observer starts the countdown.
                view.setEnabled(false);
                viewModel.sendSMS(activity.mobile, EVENT_TYPE);
                break;
            default: {
                EditText codeInput = activity.findViewById(R.id.verify_code);
                // A missing field counts as an empty code and gets the error toast. Spaces around
                // the code are trimmed.
                String code = codeInput != null ? codeInput.getText().toString().trim() : "";
                if (code.isEmpty()) {
                    activity.showErrorToast(activity.getString(R.string.earning_code_error_toast));
                } else {
                    // The same event type as the send, passed as a string here.
                    viewModel.codeVerfy(code, String.valueOf(EVENT_TYPE));
                }
            }
        }
        // Tracked for every button, back included, after its action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
