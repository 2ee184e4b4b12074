/*
 * Reacts to the login screen's LiveData, with id choosing the value type: 0 receives a config bean
 * and any other id receives account info. The config case goes to the main screen and closes the
 * login screen, unless the stored account's gender is "0". The account case either sends the user
 * to registration or completes the login. For registration it passes an OzoUpLoginBean built from
 * the fields GooglePhoneClickListener set on the activity. Completing the login saves the account,
 * marks it logged in, opens the IM database, tags analytics and logs in to IM.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;
import com.alroto.ozo.libozocommon.bean.login.OzoUpLoginBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.module.login.OzoGooglePhoneLoginActivity;
import com.alroto.ozo.module.login.ReloadConfigAction;
import com.alroto.ozo.module.login.RegifterInfoOzoActivity;
import com.zallevio.lib.im.db.OzoIMDbHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;
import java.util.ArrayList;

public final class GooglePhoneObserver implements Observer {
    public final int id;
    public final OzoGooglePhoneLoginActivity activity;

    public GooglePhoneObserver(OzoGooglePhoneLoginActivity ozoGooglePhoneLoginActivity, int id) {
        this.id = id;
        this.activity = ozoGooglePhoneLoginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                OzoGooglePhoneLoginActivity loginActivity = this.activity;
                OzoConfigBean ozoConfigBean = (OzoConfigBean) obj;
                int flag = OzoGooglePhoneLoginActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                // Gender "0" returns without navigating, so the screen stays open. Any other
                // value, null included, goes to /main/main with from_register false.
                if (!Intrinsics.areEqual(OzoAccountManager.getInstance().getGender(), "0")) {
                    ARouter.getInstance().build("/main/main").withBoolean("from_register", false).navigation();
                    loginActivity.finish();
                    return;
                }
                return;
            }
            default: {
                OzoGooglePhoneLoginActivity loginActivity = this.activity;
                OzoAccountInfo ozoAccountInfo = (OzoAccountInfo) obj;
                int flag = OzoGooglePhoneLoginActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Three outcomes. Gender "0" goes to registration. Any other gender with a
                // non-zero birthday completes the login. Any other gender with birthday 0 falls to
                // the last branch, which is registration again.
                if (Intrinsics.areEqual(ozoAccountInfo.getGender(), "0")) {
                    Intent intent = new Intent(loginActivity, RegifterInfoOzoActivity.class);
                    intent.putExtra("type", "platform");
                    Bundle bundle = new Bundle();
                    // The bean carries pageState, phone, country, verify code and session token
                    // from the activity, gender 0, an empty tag list and zeros for the last two
                    // numbers.
                    bundle.putSerializable("user", new OzoUpLoginBean(loginActivity.pageState, loginActivity.phoneNumber, loginActivity.countryCode, 0, loginActivity.verifyCode, loginActivity.sessionToken, 0, new ArrayList<>(), "", 0, 0));
                    intent.putExtras(bundle);
                    loginActivity.startActivity(intent);
                } else if (ozoAccountInfo.getBirthday() != 0) {
                    OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                    OzoAccountManager ozoAccountManager = OzoAccountManager.getInstance();
                    // The account is saved and marked logged in before the IM database is opened
                    // for its uid and analytics is tagged with the same uid.
                    ozoAccountManager.saveAccountInfo(ozoAccountInfo);
                    OzoAccountManager.getInstance().setLogin(true);
                    OzoIMDbHelper.Companion imDbHelper = OzoIMDbHelper.Companion;
                    OzoIMDbHelper.getInstance().init(loginActivity, ozoAccountInfo.getUid());
                    SensorsDataAPI.sharedInstance().login(ozoAccountInfo.getUid());
                    // IM login uses the account's uid and IM token, with a ReloadConfigAction
                    // bound to this activity.
                    loginActivity.loginIm(ozoAccountInfo.getUid(), ozoAccountInfo.getIm_token(), new ReloadConfigAction(loginActivity));
                } else {
                    Intent intent2 = new Intent(loginActivity, RegifterInfoOzoActivity.class);
                    intent2.putExtra("type", "platform");
                    Bundle bundle2 = new Bundle();
                    // Unlike the first branch, this passes the parsed gender and 1 as the last
                    // argument. Integer.parseInt throws NumberFormatException for a non-numeric
                    // gender, such as null or empty. Neither registration branch finishes this
                    // screen.
                    bundle2.putSerializable("user", new OzoUpLoginBean(loginActivity.pageState, loginActivity.phoneNumber, loginActivity.countryCode, Integer.parseInt(ozoAccountInfo.getGender()), loginActivity.verifyCode, loginActivity.sessionToken, 0, new ArrayList<>(), "", 0, 1));
                    intent2.putExtras(bundle2);
                    loginActivity.startActivity(intent2);
                }
                return;
            }
        }
    }
}
