/*
 * Handles the two clicks on the SMS-code screen of the phone-binding flow. Action 0 asks the
 * activity's view model to send the code again to the number held in its mobile field, with a
 * CountDownRestartCallback for the fragment. Any other action sends the code stored in the
 * fragment's mCode to verifySms through the shared Retrofit instance. mCode is filled by
 * PhoneCodeInputListener when input completes, so verifying does nothing until then. Each branch
 * reports the click to SensorsDataAutoTrackHelper.
 */
package app.pelrilio.ui;

import android.view.View;

import com.alroto.live.module.liveauthen.fragment.InputPhoneCodeFragment;
import com.alroto.live.module.liveauthen.fragment.CountDownRestartCallback;
import com.alroto.live.module.liveauthen.viewModel.LiveBindPhoneViewModel;
import com.alroto.live.module.liveauthen.viewModel.SmsVerifyCallback;
import com.alroto.live.module.liveauthen.viewModel.SmsVerifyFailCallback;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.network.RetrofitHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;

import app.ozo.api.OzoApi;

public final class InputPhoneCodeClickListener implements View.OnClickListener {
    public final int action;
    public final InputPhoneCodeFragment fragment;

    public InputPhoneCodeClickListener(InputPhoneCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: send the SMS code again, otherwise: verify the entered code
        switch (this.action != 0 ? 1 : 0) {
            default: break;
            case 0: {
                InputPhoneCodeFragment inputPhoneCodeFragment = this.fragment;
                int defaultInt = InputPhoneCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)inputPhoneCodeFragment, "this$0");
                // Resend reuses the view model's mobile field rather than reading any input, so it
                // sends to whatever number that field holds.
                LiveBindPhoneViewModel viewModel = (LiveBindPhoneViewModel)inputPhoneCodeFragment.getLiveBindPhoneActivity().getViewModel();
                ((LiveBindPhoneViewModel)inputPhoneCodeFragment.getLiveBindPhoneActivity().getViewModel())
                        .setSmsSend(((LiveBindPhoneViewModel)inputPhoneCodeFragment.getLiveBindPhoneActivity().getViewModel()).mobile,
                                new CountDownRestartCallback(inputPhoneCodeFragment));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                InputPhoneCodeFragment inputPhoneCodeFragment = this.fragment;
                int defaultInt = InputPhoneCodeFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)inputPhoneCodeFragment, "this$0");
                String code = inputPhoneCodeFragment.mCode;
                // A null, empty or whitespace-only code skips the request entirely, and only the
                // tracking call runs.
                if ((code == null || StringsKt.trim((CharSequence)code).toString().length() == 0 ? 1 : 0) == 0) {
                    OzoBaseActivity activity = inputPhoneCodeFragment.getLiveBindPhoneActivity();
                    String verifyCode = inputPhoneCodeFragment.mCode;
                    Intrinsics.checkNotNullParameter(verifyCode, "code");
                    LiveBindPhoneViewModel liveBindPhoneViewModel = (LiveBindPhoneViewModel)activity.getViewModel();
                    // RetrofitHolder.retrofit must be set before this click, or an
                    // IllegalStateException is thrown out of onClick.
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    // The API call is wrapped by applyIoMain and handed to request along with two
                    // callbacks: SmsVerifyCallback, bound to this view model, and the singleton
                    // SmsVerifyFailCallback.INSTANCE.
                    liveBindPhoneViewModel.request(
                            liveBindPhoneViewModel.applyIoMain(retrofit.create(OzoApi.class).verifySms(verifyCode, "")),
                            new SmsVerifyCallback(liveBindPhoneViewModel),
                            SmsVerifyFailCallback.INSTANCE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
