package app.main.ui;

import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;

import app.util.PrefsCache;

import app.im.LoginCallback;

/**
 * When the IM logout of the account-safety screen succeeds, clears the cached user info to an
 * empty JSON object and logs the account out (back to the login screen).
 */
public final class AccountSafeCallback implements LoginCallback {
    public final OzoAccountSafeActivity activity;

    public AccountSafeCallback(OzoAccountSafeActivity ozoAccountSafeActivity) {
        this.activity = ozoAccountSafeActivity;
    }

    @Override
    public final void success() {
        PrefsCache.setAccountInfo("{}");
        this.activity.logout();
    }
}
