package app.main.ui;

import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;

import app.util.PrefsCache;

import app.im.LoginCallback;

/**
 * On successful login, clears the cached user info to an empty JSON object, then reloads so the
 * screen refetches it.
 */
public final class AccountSafeCallback implements LoginCallback {
    public final OzoAccountSafeActivity activity;

    public AccountSafeCallback(OzoAccountSafeActivity ozoAccountSafeActivity) {
        this.activity = ozoAccountSafeActivity;
    }

    @Override
    public final void success() {
        PrefsCache.saveUserInfo("{}");
        this.activity.reloadData();
    }
}
