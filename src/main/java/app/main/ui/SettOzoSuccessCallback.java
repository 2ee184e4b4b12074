package app.main.ui;

import app.util.PrefsCache;

import com.alroto.ozo.module.main.activity.SettOzoActivity;

import app.im.LoginCallback;

/**
 * The settings screen's log-out: once the IM has logged out, the cached account info is reset and
 * the app logs out (to the login screen).
 */
public final class SettOzoSuccessCallback implements LoginCallback {

    public final SettOzoActivity activity;

    public SettOzoSuccessCallback(SettOzoActivity settOzoActivity) {
        this.activity = settOzoActivity;
    }

    @Override
    public void success() {
        // The cache is reset to an empty JSON object before the log-out, so no stale account is
        // read afterwards.
        PrefsCache.setAccountInfo("{}");
        this.activity.logout();
    }
}
