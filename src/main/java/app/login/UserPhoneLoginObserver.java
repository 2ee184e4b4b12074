/*
 * Handles the results of phone-number login, with the constructor's type selecting which posted
 * value is handled. A passed code check sends a login request built from the activity's prefix,
 * number and code. The returned account then decides the route. An account with gender "0" starts
 * registration at position 0, one without a birthday resumes registration later with its profile
 * passed along, and a complete one is marked logged in and continues through IM login. The default
 * branch opens the main screen once the stored gender is set.
 */
package app.login;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem;
import com.alroto.ozo.libozocommon.bean.login.OzoUpPhoneLoginBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.login.SmsViewModelLoginRequestCallback;
import com.alroto.ozo.module.login.SmsViewModelLoginRequestFailCallback;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.RegifterInfoOzoActivity;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.ConfigFetchHandler;
import com.zallevio.lib.im.db.OzoIMDbHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.google.gson.Gson;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.util.ToastUtils;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Observer for the LiveData of {@link UserPhoneLoginOzoActivity}; {@code type} selects which value is handled.
 */
public final class UserPhoneLoginObserver implements Observer {
    /**
     * Fixed at construction. 0 and 1 pick a branch, and any other value runs the default branch.
     */
    public final int type;
    public final UserPhoneLoginOzoActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                UserPhoneLoginOzoActivity activity = this.activity;
                // A null Boolean throws NullPointerException on unboxing; false shows a failure
                // toast instead of logging in.
                Boolean checked = (Boolean) obj;
                if (checked) {
                    ArrayList<OzoTagsItem> tags = new ArrayList<>();
                    SmsViewModel viewModel = (SmsViewModel) activity.getViewModel();
                    // Joins prefix and number with "+", so prefix "86" and number "1234" give
                    // "86+1234".
                    String user = activity.mobilePrefix + "+" + activity.mobile;
                    String code = activity.code;
                    // Login type 4 with gender 0 and the entered code; the other fields are empty.
                    OzoUpPhoneLoginBean bean = new OzoUpPhoneLoginBean(4, user, "", 0, "", "", 0L, tags, "", code);
                    String json = new Gson().toJson(bean);
                    RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json);
                    Retrofit retrofit = RetrofitHolder.retrofit;
                    if (retrofit == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    viewModel.request(viewModel.applyIoMain(retrofit.create(OzoApi.class).login(body)),
                            new SmsViewModelLoginRequestCallback(viewModel),
                            SmsViewModelLoginRequestFailCallback.INSTANCE);
                } else {
                    ToastUtils.showResourceText(R.string.check_fail);
                }
                return;
            }
            case 1: {
                UserPhoneLoginOzoActivity activity = this.activity;
                OzoAccountInfo info = (OzoAccountInfo) obj;
                // The info must be non-null, since getUid is called before any check.
                Log.i("initDataObserver----", String.valueOf(info.getUid()));
                if (Objects.equals(info.getGender(), "0")) {
                    // Gender not set yet: start registration from the first step
                    Intent intent = new Intent(activity, RegifterInfoOzoActivity.class);
                    intent.putExtra("type", "phone");
                    intent.putExtra("code", activity.code);
                    intent.putExtra("phone", activity.mobilePrefix + "+" + activity.mobile);
                    intent.putExtra("postion", 0);
                    intent.putExtra("gender", 0);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // Only accounts past the gender check are saved here.
                    OzoAccountManager.getInstance().saveAccountInfo(info);
                    long birthday = info.getBirthday();
                    int defaultPosition = 1;
                    // A nonzero birthday marks the profile complete. Login is set, the IM database
                    // is initialised for the uid, analytics logs the user in, and IM login
                    // continues with configuration fetching.
                    if (birthday != 0L) {
                        OzoAccountManager.getInstance().setLogin(true);
                        OzoIMDbHelper.getInstance().init(activity, info.getUid());
                        SensorsDataAPI.sharedInstance().login(info.getUid());
                        activity.loginIm(info.getUid(), info.getIm_token(),
                                new ConfigFetchHandler(activity));
                    } else {
                        // Gender "1" resumes at position 2 and any other set gender at position 1;
                        // parseInt below needs a numeric gender string.
                        int position = Objects.equals(info.getGender(), "1") ? 2 : defaultPosition;
                        Intent intent = new Intent(activity, RegifterInfoOzoActivity.class);
                        intent.putExtra("type", "phone");
                        intent.putExtra("code", activity.code);
                        intent.putExtra("phone", activity.mobilePrefix + "+" + activity.mobile);
                        intent.putExtra("postion", position);
                        intent.putExtra("gender", Integer.parseInt(info.getGender()));
                        intent.putExtra("name", info.getNickname());
                        intent.putExtra("avatar", info.getAvatar());
                        intent.putExtra("brithday", info.getBirthday());
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                UserPhoneLoginOzoActivity activity = this.activity;
                // Navigates only when the stored gender is not "0"; otherwise nothing happens.
                if (!Objects.equals(OzoAccountManager.getInstance().getGender(), "0")) {
                    activity.showSuccess();
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main").navigation();
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * One instance is created per observed value stream, with the matching type.
     */
    public UserPhoneLoginObserver(UserPhoneLoginOzoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
