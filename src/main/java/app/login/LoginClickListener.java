package app.login;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alroto.ozo.libozocommon.base.WebOzoActivity;
import com.alroto.ozo.module.login.OzoGooglePhoneLoginActivity;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.facebook.login.LoginManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;

/**
 * The log-in page's buttons, one type each: 0 the token log-in page, 1 Facebook, 2 Google, 3 the
 * terms, 4 the privacy policy, 5 log-in by phone through Google's page, 6 log-in by phone.
 */
public final class LoginClickListener implements View.OnClickListener {
    /** The request code that OzoLoginActivity reads a Google sign-in result under. */
    public static final int GOOGLE_SIGN_IN = 111;

    public final OzoLoginActivity activity;
    public final int type;

    public LoginClickListener(OzoLoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Any type outside 0 to 5 falls to default and opens the phone log-in.
        switch (type) {
            case 0:
                ARouter.getInstance().build("/login/loginToken").navigation(activity);
                break;
            case 1:
                // Only public_profile is requested, which covers the id and name reported later.
                LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
                break;
            case 2:
                // The result comes back to the activity under GOOGLE_SIGN_IN, so that code must
                // match where it is read.
                activity.startActivityForResult(activity.mGoogleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
                break;
            case 3:
                openPage(activity.termsLink);
                break;
            case 4:
                openPage(activity.privacyLink);
                break;
            case 5:
                activity.startActivity(new Intent(activity, OzoGooglePhoneLoginActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, UserPhoneLoginOzoActivity.class));
                break;
        }
        // Tracked after every branch, including when openPage opens nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** Opens a link of the configuration in the app's web page; a link not configured yet opens nothing. */
    private void openPage(String link) {
        // A null or empty link opens nothing rather than an empty web page.
        if (link == null || link.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(activity, WebOzoActivity.class).putExtra("url", link));
    }
}
