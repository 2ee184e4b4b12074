package app.main.ui;

import app.util.PrefsCache;

import com.alroto.ozo.module.main.activity.SettOzoActivity;

import app.im.LoginCallback;

/**
 * Login callback for the settings screen: on success it resets the cached settings and reloads the
 * screen.
 */
public final class SettOzoSuccessCallback implements LoginCallback {

    public final SettOzoActivity activity;

    public SettOzoSuccessCallback(SettOzoActivity settOzoActivity) {
        this.activity = settOzoActivity;
    }

    @Override
    public void success() {
        // The cache is reset to an empty JSON object before the reload, so the reload does not
        // read the stale settings.
        PrefsCache.setSettingsJson("{}");
        this.activity.reload();
    }
}
