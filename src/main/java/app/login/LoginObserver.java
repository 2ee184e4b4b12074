/*
 * Turns LiveData values from the log-in view model into changes on OzoLoginActivity, with the
 * integer kind choosing how a value is cast and handled, so one instance serves one observed
 * stream. The handlers reach into the activity: its button and banner views, the third-party
 * account fields it holds for prefilling registration, and its loginIm call, whose completion asks
 * the config manager for the app configuration.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.banner.SplashOzoListBean;
import com.alroto.ozo.libozocommon.bean.login.GoogleConfigBean;
import com.alroto.ozo.libozocommon.bean.login.GoogleConfigItemBean;
import com.alroto.ozo.libozocommon.bean.login.OzoUpLoginBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.manager.OzoConfigManager;
import com.alroto.ozo.module.login.ConfigCallback;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.login.OzoLoginViewModel;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.RegifterInfoOzoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.youth.banner.Banner;
import com.zallevio.lib.im.db.OzoIMDbHelper;

import java.util.ArrayList;
import java.util.List;

import app.login2.LoginBannerAdapter;
import app.util.DeviceInfo2;

/**
 * The log-in page's observers, one kind each: 0 the store-review configuration (which log-in
 * buttons show), 1 the banner, 2 the account a log-in gave, 3 the app configuration after IM
 * log-in.
 */
public final class LoginObserver implements Observer<Object> {
    public final OzoLoginActivity activity;
    public final int kind;

    public LoginObserver(OzoLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        // Each value is cast to the type its kind expects, so an observer registered under the
        // wrong kind throws ClassCastException.
        switch (kind) {
            case 0:
                showButtons((GoogleConfigBean) obj);
                return;
            case 1:
                showBanner((SplashOzoListBean) obj);
                return;
            case 2:
                onAccount((OzoAccountInfo) obj);
                return;
            default:
                // The profile is complete once a gender is set: the main page opens.
                if (!"0".equals(OzoAccountManager.getInstance().getGender())) {
                    ARouter.getInstance().build("/main/main").withBoolean("from_register", false).navigation();
                    activity.finish();
                }
        }
    }

    /** In store review, a button that the configuration disables, or excludes for this version, is hidden. */
    private void showButtons(GoogleConfigBean bean) {
        // A missing configuration or button list leaves every button as the layout set it.
        if (bean == null || bean.getLogin_button() == null || bean.getLogin_button().getOzo() == null) {
            return;
        }
        // If reading the version code throws, the empty version is what gets matched against the
        // exclusions.
        String version = "";
        try {
            version = DeviceInfo2.getAppVersionCode();
        } catch (Exception ignored) {
        }
        for (GoogleConfigItemBean item : bean.getLogin_button().getOzo()) {
            View button = buttonOf(item.getButton());
            if (button != null) {
                // Example: enable true with an exclusion containing this version hides the button,
                // enable true with no exclusion shows it, and enable false hides it whatever the
                // exclusion holds.
                boolean excluded = item.getExclude_version() != null && item.getExclude_version().contains(version);
                button.setVisibility(item.getEnable() && !excluded ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Unknown names give null, so the loop skips configuration entries with no matching button.
     */
    private View buttonOf(String name) {
        if ("facebook".equals(name)) return activity.findViewById(R.id.login_fb);
        if ("google".equals(name)) return activity.findViewById(R.id.google_login);
        if ("phone".equals(name)) return activity.findViewById(R.id.phone_user_login);
        if ("google_phone".equals(name)) return activity.findViewById(R.id.phone_google_login);
        return null;
    }

    @SuppressWarnings("unchecked")
    private void showBanner(SplashOzoListBean bean) {
        // A missing bean or list leaves the banner untouched.
        if (bean == null || bean.getList() == null) {
            return;
        }
        // Addresses are collected in list order, and a null address is kept as a page.
        List<String> urls = new ArrayList<>();
        for (SplashOzoListBean item : bean.getList()) {
            urls.add(item.getUrl());
        }
        Banner<String, LoginBannerAdapter> banner = (Banner<String, LoginBannerAdapter>) activity.findViewById(R.id.login_banner);
        // An empty list or a missing banner view leaves any earlier adapter in place.
        if (banner != null && !urls.isEmpty()) {
            banner.setAdapter(new LoginBannerAdapter(urls));
        }
    }

    /**
     * A new account (gender "0") registers from the first step; a complete one (birthday set) is
     * logged in, with IM, and asks for the configuration; one without a birthday resumes
     * registration.
     */
    private void onAccount(OzoAccountInfo info) {
        // Gender "0" starts registration at step 0 with gender 0.
        if ("0".equals(info.getGender())) {
            startRegistration(0, 0);
        } else if (info.getBirthday() != 0L) {
            OzoAccountManager.getInstance().setLogin(true);
            OzoIMDbHelper.getInstance().init(activity, info.getUid());
            SensorsDataAPI.sharedInstance().login(info.getUid());
            // The configuration is fetched only once the IM log-in calls back; the lambda returns
            // Unit because the callback is a Kotlin function type.
            activity.loginIm(info.getUid(), info.getIm_token(), () -> {
                OzoConfigManager.getInstance().fetchConfig(new ConfigCallback((OzoLoginViewModel) activity.getViewModel()));
                return kotlin.Unit.INSTANCE;
            });
        } else {
            // Here the gender text must be numeric, or parseInt throws NumberFormatException;
            // registration resumes at position 1 with that gender.
            startRegistration(Integer.parseInt(info.getGender()), 1);
        }
    }

    /**
     * The activity's login type, account id, token, name and photo are read at this moment, so
     * they must already hold the third-party account.
     */
    private void startRegistration(int gender, long position) {
        Intent intent = new Intent(activity, RegifterInfoOzoActivity.class);
        intent.putExtra("type", "platform");
        Bundle bundle = new Bundle();
        // The fixed values between photo and position are passed unchanged; position picks the
        // registration step.
        bundle.putSerializable("user", new OzoUpLoginBean(activity.loginType, activity.accountId, activity.idToken, gender,
                activity.accountName, activity.photoUrl, 0, new ArrayList<>(), "", 0, position));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
