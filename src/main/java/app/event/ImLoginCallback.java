/*
 * Login callback that, on success, hands the stored activity to a UiRunnable run through that
 * activity's runOnUiThread, so the follow-up always runs on the UI thread.
 */
package app.event;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.im.LoginCallback;
import app.ui.UiRunnable;

public final class ImLoginCallback implements LoginCallback {

    public final OzoBaseActivity activity;

    public ImLoginCallback(OzoBaseActivity ozoBaseActivity) {
        this.activity = ozoBaseActivity;
    }

    @Override
    public void success() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("IM", "tag");
        OzoBaseActivity activity = this.activity;
        activity.runOnUiThread(new UiRunnable(activity));
    }
}
