/*
 * Click handler for the Google phone login screen, where id picks the action: 0 closes the screen,
 * and any other value reads the phone field and starts a login request. The login path writes the
 * entered text, prefixed with googleAudit, into the activity's phoneNumber and countryCode, clears
 * the verify code and session token, and sets pageState to 3. GooglePhoneObserver later reads
 * these same activity fields to build its registration bean. The request is sent through the
 * activity's GooglePhoneLoginViewModel, and the two callback objects passed with it handle the
 * result.
 */
package app.login;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.login.OzoUpLoginBean;
import com.alroto.ozo.module.login.OzoGooglePhoneLoginActivity;
import com.alroto.ozo.module.login.GoogleLoginErrorCallback;
import com.alroto.ozo.module.login.GoogleLoginSuccessCallback;
import com.alroto.ozo.module.login.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ozo.api.OzoApi;

import okhttp3.MediaType;

import app.network.RetrofitHolder;
import okhttp3.RequestBody;

import app.util.PrefsCache;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import java.util.ArrayList;

public final class GooglePhoneClickListener implements View.OnClickListener {
    /**
     * 0 means close the screen; every other value means submit the login.
     */
    public final int id;
    public final OzoGooglePhoneLoginActivity activity;

    public GooglePhoneClickListener(OzoGooglePhoneLoginActivity ozoGooglePhoneLoginActivity, int id) {
        this.id = id;
        this.activity = ozoGooglePhoneLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                OzoGooglePhoneLoginActivity loginActivity = this.activity;
                int flag = OzoGooglePhoneLoginActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.finish();
                // finish() only schedules the close, so this tracking call still runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                OzoGooglePhoneLoginActivity loginActivity = this.activity;
                int flag = OzoGooglePhoneLoginActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                String obj = ((EditText) loginActivity.findViewById(R.id.google_ed_phone)).getText().toString();
                // An empty field only shows a toast: no fields change and no request is sent, but
                // the click is still tracked at the end.
                if (obj.length() == 0) {
                    ToastUtils.showFormatted(loginActivity.getString(R.string.show_please_account));
                } else {
                    loginActivity.verifyCode = "";
                    loginActivity.phoneNumber = "googleAudit" + obj;
                    // 3 is the same login type passed as the bean's first argument below, and
                    // GooglePhoneObserver copies it into the registration bean.
                    loginActivity.pageState = 3;
                    loginActivity.countryCode = "googleAudit" + obj;
                    loginActivity.sessionToken = "";
                    // The cast requires the activity's view model to be a
                    // GooglePhoneLoginViewModel; any other type throws ClassCastException.
                    GooglePhoneLoginViewModel viewModel = (GooglePhoneLoginViewModel) loginActivity.getViewModel();
                    String phone = loginActivity.phoneNumber;
                    String country = loginActivity.countryCode;
                    ArrayList<OzoTagsItem> list = new ArrayList<>();
                    PrefsCache prefsCache = PrefsCache.instance;
                    long installTime = PrefsCache.getInstallTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(phone, "user");
                    Intrinsics.checkNotNullParameter(country, "token");
                    // Bean gets type 3, the prefixed text as both user and token, empty strings
                    // and zeros, an empty tag list, the cached install time and the current time
                    // in milliseconds.
                    OzoUpLoginBean bean = new OzoUpLoginBean(3, phone, country, 0, "", "", 0, list, "", installTime, currentTimeMillis);
                    String json = new Gson().toJson(bean);
                    // The bean is serialised with Gson and sent as a UTF-8 JSON body.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    // RetrofitHolder.retrofit must be set before any click. If it is null, the
                    // IllegalStateException leaves onClick and the tracking call below never runs.
                    if (retrofit != null) {
                        // The login call passes through applyLoading, then goes to request with a
                        // success callback bound to this view model and the shared error callback
                        // instance.
                        viewModel.request(viewModel.applyLoading(retrofit.create(OzoApi.class).login(requestBody)), new GoogleLoginSuccessCallback(viewModel), GoogleLoginErrorCallback.INSTANCE);
                    } else {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
