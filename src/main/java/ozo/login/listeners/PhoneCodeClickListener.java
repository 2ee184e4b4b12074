/*
 * Handles the taps on the code entry page, with one class serving four roles chosen by the type
 * passed in. Type 0 asks again for an SMS with the number and prefix kept in the activity's
 * SmsViewModel. Type 1 submits the value the code input stored in the fragment's phoneNumber and
 * stops the countdown, and type 2 returns the activity to step 0. Any other type requests the code
 * over WhatsApp and starts a new countdown, the timer that type 1 later cancels. Every branch ends
 * by reporting the click to Sensors Data.
 */
package ozo.login.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ozo.api.OzoApi;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.login.SmsViewModelSendWhatsAppCallback;
import com.alroto.ozo.module.login.SmsViewModelSendWhatsAppFailCallback;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment;
import com.alroto.ozo.module.login.fragment.SendSmsFailureHandler;
import com.alroto.ozo.module.login.fragment.SendSmsSuccessHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.login.SmsViewModel;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util.CountDownHelper;
import app.util.ToastUtils;

public final class PhoneCodeClickListener implements View.OnClickListener {
    // Chooses which click handler of the code page this listener serves.
    public final int type;
    public final OzoInputPhoneCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ((AppCompatTextView) this.fragment.findViewCached(R.id.count_down)).setEnabled(false);
                this.fragment.resendCount++;
                if (this.fragment.getActivity() instanceof UserPhoneLoginOzoActivity) {
                    SmsViewModel viewModel = (SmsViewModel) ((UserPhoneLoginOzoActivity) this.fragment.getActivity()).getViewModel();
                    // The resend reuses the mobile and mobilePrefix already stored on the view
                    // model, so nothing is read from the screen here.
                    viewModel.sendSms(viewModel.mobile, viewModel.mobilePrefix,
                            new SendSmsSuccessHandler(viewModel, this.fragment),
                            new SendSmsFailureHandler(this.fragment));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                String phoneNumber = this.fragment.phoneNumber;
                // A null or whitespace-only value is ignored, e.g. "  " trims to "" and only the
                // click is tracked; otherwise the value is submitted and any running countdown is
                // cancelled.
                if (phoneNumber != null && StringsKt.trim(phoneNumber).toString().length() != 0) {
                    if (this.fragment.getActivity() instanceof UserPhoneLoginOzoActivity) {
                        ((UserPhoneLoginOzoActivity) this.fragment.getActivity()).sendSmsLogin(this.fragment.phoneNumber);
                    }
                    CountDownHelper countDownHelper = this.fragment.getCountDownTimer();
                    if (countDownHelper != null) {
                        countDownHelper.timer.cancel();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                if (this.fragment.getActivity() instanceof UserPhoneLoginOzoActivity) {
                    ((UserPhoneLoginOzoActivity) this.fragment.getActivity()).showStep(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // The clicked view is disabled at once so it stops taking taps while the request
                // is out.
                view.setEnabled(false);
                OzoBaseActivity activity = this.fragment.mActivity;
                // mActivity must be set before this branch runs; each of the three reads throws
                // UninitializedPropertyAccessException if it is still null.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                SmsViewModel viewModel = (SmsViewModel) activity.getViewModel();
                OzoBaseActivity mobileActivity = this.fragment.mActivity;
                if (mobileActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                String mobile = ((SmsViewModel) mobileActivity.getViewModel()).mobile;
                OzoBaseActivity prefixActivity = this.fragment.mActivity;
                if (prefixActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                String mobilePrefix = ((SmsViewModel) prefixActivity.getViewModel()).mobilePrefix;
                viewModel.mobile = mobile;
                viewModel.mobilePrefix = mobilePrefix;
                Retrofit retrofit = RetrofitHolder.retrofit;
                // RetrofitHolder.retrofit must be set up beforehand, otherwise the branch fails
                // with IllegalStateException before any request, toast or countdown starts.
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Sends the login code over WhatsApp.
                viewModel.request(viewModel.applyIoMain(retrofit.create(OzoApi.class).sendLoginSms(mobile, mobilePrefix, 1, "1")),
                        new SmsViewModelSendWhatsAppCallback(viewModel),
                        SmsViewModelSendWhatsAppFailCallback.INSTANCE);
                // The tip is shown right after the request is issued, without waiting for either
                // callback.
                ToastUtils.showResourceText(R.string.whatsapp_tip);
                // The new helper replaces the fragment's timer, and both listeners are set before
                // start() so the fragment is wired in before the first callback.
                CountDownHelper countDownHelper = new CountDownHelper(60, 1);
                this.fragment.setCountDownTimer(countDownHelper);
                countDownHelper.tickListener = this.fragment;
                countDownHelper.finishListener = this.fragment;
                countDownHelper.timer.start();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public PhoneCodeClickListener(OzoInputPhoneCodeFragment ozoInputPhoneCodeFragment, int n) {
        this.type = n;
        this.fragment = ozoInputPhoneCodeFragment;
    }
}
