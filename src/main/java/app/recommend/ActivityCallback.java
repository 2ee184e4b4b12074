/*
 * Forwards a tip dialog's confirm action to the recommendation activity, which then starts its
 * video call request.
 */
package app.recommend;

import com.zallevio.module.recomm.RecommAnchorOzoActivity;

import app.callback.TipCallback;

public final class ActivityCallback implements TipCallback {
    public final RecommAnchorOzoActivity activity;

    public ActivityCallback(RecommAnchorOzoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        RecommAnchorOzoActivity recommAnchorActivity = this.activity;
        int defaultPosition = RecommAnchorOzoActivity.defaultPosition;
        // Confirming goes straight to the call request, with no further checks here.
        recommAnchorActivity.requestVideoCall();
    }
}
