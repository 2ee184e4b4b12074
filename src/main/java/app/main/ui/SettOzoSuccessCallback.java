package app.main.ui;

import app.util.PrefsCache;

import com.alroto.ozo.module.main.activity.SettOzoActivity;

import app.im.LoginCallback;

/**
 * The settings screen's logout: when the IM logout succeeds it resets the cached account info and
 * logs the account out (back to the login screen).
 */
public final class SettOzoSuccessCallback implements LoginCallback {

    public final SettOzoActivity activity;

    public SettOzoSuccessCallback(SettOzoActivity settOzoActivity) {
        this.activity = settOzoActivity;
    }

    @Override
    public void success() {
        // The cache is reset to an empty JSON object before the logout, so no stale account
        // info is read afterwards.
        PrefsCache.setAccountInfo("{}");
        this.activity.logout();
    }
}
