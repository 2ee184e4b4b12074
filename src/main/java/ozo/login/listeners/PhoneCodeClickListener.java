package ozo.login.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ozo.api.OzoApi;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.login.OzoUserPhoneLoginViewModel$setSmsLoginSendWhatsApp$1;
import com.alroto.ozo.module.login.OzoUserPhoneLoginViewModel$setSmsLoginSendWhatsApp$2;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment$initView$2$1$1;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneCodeFragment$initView$2$1$2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.login.SmsViewModel;

import app.network.RetrofitHolder;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util.CountDownHelper;
import app.util.ToastUtils;

/**
 * One listener shared by four controls of the code page; type 0 resends, 1 submits, 2 goes back,
 * and any other value sends the code by WhatsApp.
 */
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
                // The resend request is only made when the host is the phone login activity; the
                // count still grows and the control still stays disabled otherwise.
                if (this.fragment.getHostActivity() instanceof UserPhoneLoginOzoActivity) {
                    SmsViewModel viewModel = (SmsViewModel) ((UserPhoneLoginOzoActivity) this.fragment.getHostActivity()).getViewModel();
                    viewModel.sendSmsCode(viewModel.mobile, viewModel.mobilePrefix,
                            new OzoInputPhoneCodeFragment$initView$2$1$1(viewModel, this.fragment),
                            new OzoInputPhoneCodeFragment$initView$2$1$2(this.fragment));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                String phoneNumber = this.fragment.phoneNumber;
                // A null or blank entry does nothing, and the running countdown keeps going.
                if (phoneNumber != null && StringsKt.trim(phoneNumber).toString().length() != 0) {
                    if (this.fragment.getHostActivity() instanceof UserPhoneLoginOzoActivity) {
                        ((UserPhoneLoginOzoActivity) this.fragment.getHostActivity()).submitCode(this.fragment.phoneNumber);
                    }
                    // The countdown stops only after a submit, so a failed submit still leaves the
                    // timer cancelled.
                    CountDownHelper countDownHelper = this.fragment.getCountDownTimer();
                    if (countDownHelper != null) {
                        countDownHelper.timer.cancel();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                if (this.fragment.getHostActivity() instanceof UserPhoneLoginOzoActivity) {
                    ((UserPhoneLoginOzoActivity) this.fragment.getHostActivity()).goBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // The tapped view is disabled before any check, so a throw below leaves it
                // disabled.
                view.setEnabled(false);
                // mActivity is read three times and checked each time; an unset value throws right
                // away, before any request.
                OzoBaseActivity activity = this.fragment.mActivity;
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
                // Mobile and prefix are copied back onto the same view model the request runs on,
                // so its callbacks see the numbers that were sent.
                viewModel.mobile = mobile;
                viewModel.mobilePrefix = mobilePrefix;
                // With no shared Retrofit instance the click throws, and no code is sent.
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Sends the login code over WhatsApp.
                viewModel.launchRequest(viewModel.wrapCall(retrofit.create(OzoApi.class).sendSmsLoginWhatsApp(mobile, mobilePrefix, 1, "1")),
                        new OzoUserPhoneLoginViewModel$setSmsLoginSendWhatsApp$1(viewModel),
                        OzoUserPhoneLoginViewModel$setSmsLoginSendWhatsApp$2.INSTANCE);
                ToastUtils.show(this.fragment.getString(R.string.whatsapp_tip));
                // A 60-unit countdown stepping by 1; the fragment gets both tick and finish
                // events, and the new helper replaces any earlier one, which is what a later
                // submit cancels.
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
