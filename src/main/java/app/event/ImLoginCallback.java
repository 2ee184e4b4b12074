package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.im.LoginCallback;
import app.ui.UiRunnable;

/**
 * Called when IM login succeeds; the follow-up work is posted to the UI thread because the
 * callback may arrive on another thread.
 */
public final class ImLoginCallback implements LoginCallback {

    public final OzoBaseActivity activity;

    public ImLoginCallback(OzoBaseActivity ozoBaseActivity) {
        this.activity = ozoBaseActivity;
    }

    @Override
    public void success() {
        ja.e_2.k("IM", "tag");
        OzoBaseActivity activity = this.activity;
        activity.runOnUiThread(new UiRunnable(activity));
    }
}
