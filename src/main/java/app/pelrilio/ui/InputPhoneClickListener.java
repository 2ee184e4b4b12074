/*
 * Handles clicks on the phone-number screen of the phone-binding flow, with one instance per
 * clickable view and the action code choosing its behaviour. Codes 0 and 1 open the country picker
 * activity for a result. Any other code validates the typed number, prefixes the fragment's
 * country code and asks the activity's view model to send an SMS code. All state comes from the
 * InputPhoneFragment: its ed_phone field, mCountry, mCountryCode and mActivity. Every branch
 * reports the click to SensorsDataAutoTrackHelper before returning, whether or not the action went
 * ahead.
 */
package app.pelrilio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivity;
import com.alroto.live.module.liveauthen.activity.LiveBindPhoneActivitySendSms1;
import com.alroto.live.module.liveauthen.fragment.InputPhoneFragment;
import com.alroto.live.module.liveauthen.viewModel.LiveBindPhoneViewModel;
import com.alroto.ozo.libozocommon.countrypicker.PickActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.util.ToastUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputPhoneClickListener implements View.OnClickListener {
    public final int action;
    public final InputPhoneFragment fragment;

    /**
     * action selects the branch in onClick and is fixed for the listener's life; fragment must be
     * non-null, since every branch checks it.
     */
    public InputPhoneClickListener(InputPhoneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1: pick a country, otherwise: send the SMS code
        switch (this.action != 0 ? this.action != 1 ? 2 : 1 : 0) {
            default: break;
            case 2: {
                InputPhoneFragment inputPhoneFragment = this.fragment;
                int defaultInt = InputPhoneFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)inputPhoneFragment, "this$0");
                Objects.toString(((EditText)inputPhoneFragment.findViewCached(R.id.ed_phone)).getText());
                // Reads the field as a String for the blank check; input of only whitespace counts
                // as empty and shows the input_phone_tip toast.
                String phone = ((EditText)inputPhoneFragment.findViewCached(R.id.ed_phone)).getText().toString();
                boolean isBlank = true;
                if ((phone == null || StringsKt.trim((CharSequence)phone).toString().length() == 0 ? 1 : 0) != 0) {
                    ToastUtils.showResourceText(R.string.input_phone_tip);
                } else {
                    LiveBindPhoneActivity liveBindPhoneActivity = inputPhoneFragment.mActivity;
                    // With no attached activity the click does nothing beyond tracking.
                    if (liveBindPhoneActivity != null) {
                        // The number sent is the country code followed by the raw, untrimmed field
                        // text; for example "+44" and "7000" give "+447000".
                        String mobile = inputPhoneFragment.mCountryCode + ((EditText)inputPhoneFragment.findViewCached(R.id.ed_phone)).getText();
                        Intrinsics.checkNotNullParameter(mobile, "mobile");
                        if (StringsKt.trim((CharSequence)mobile).toString().length() != 0) {
                            isBlank = false;
                        }
                        // The send callback is built with this activity and the combined number,
                        // so it receives both when the view model calls it.
                        if (!isBlank) {
                            ((LiveBindPhoneViewModel)liveBindPhoneActivity.getViewModel())
                                    .setSmsSend(mobile, new LiveBindPhoneActivitySendSms1(liveBindPhoneActivity, mobile));
                        } else {
                            ToastUtils.showResourceText(R.string.input_phone_tip);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                InputPhoneFragment inputPhoneFragment = this.fragment;
                int defaultInt = InputPhoneFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)inputPhoneFragment, "this$0");
                // Without a current country the picker is not opened; otherwise it gets the
                // country under the data extra, and its result returns to the fragment under
                // request code 111.
                if (inputPhoneFragment.mCountry != null) {
                    Intent intent2 = new Intent(inputPhoneFragment.mActivity, PickActivity.class);
                    intent2.putExtra("data", inputPhoneFragment.mCountry);
                    inputPhoneFragment.startActivityForResult(intent2, 111);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 0: {
                InputPhoneFragment inputPhoneFragment = this.fragment;
                int defaultInt = InputPhoneFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)inputPhoneFragment, "this$0");
                if (inputPhoneFragment.mCountry != null) {
                    Intent intent3 = new Intent(inputPhoneFragment.mActivity, PickActivity.class);
                    intent3.putExtra("data", inputPhoneFragment.mCountry);
                    inputPhoneFragment.startActivityForResult(intent3, 111);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}
