/*
 * Click handler for the invite activity; an integer code picks one of three actions on it. The
 * actions are: finish with its exit transition, copy the stored invite code, or open a share
 * dialog. The copy and share branches first build a small JSON event object. Every branch ends by
 * reporting the click to Sensors Data.
 */
package app.invite.ui;

import android.view.View;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class InviteClickListener implements View.OnClickListener {

    /** Selects the click action: 0 closes, 1 copies the invite code, anything else opens the share dialog. */
    public final int actionId;
    public final AnchorInviteActivity activity;

    public InviteClickListener(AnchorInviteActivity anchorInviteActivity, int i) {
        this.actionId = i;
        this.activity = anchorInviteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AnchorInviteActivity anchorInviteActivity = this.activity;
                int i = AnchorInviteActivity.initialIndex;
                Intrinsics.checkNotNullParameter(anchorInviteActivity, "this$0");
                // supportFinishAfterTransition runs any shared-element exit transition before
                // finishing, where the platform supports one.
                anchorInviteActivity.supportFinishAfterTransition();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                AnchorInviteActivity anchorInviteActivity1 = this.activity;
                int i1 = AnchorInviteActivity.initialIndex;
                Intrinsics.checkNotNullParameter(anchorInviteActivity1, "this$0");
                JSONObject jSONObject = new JSONObject();
                try {
                    // JSONObject.put declares the checked JSONException. With a constant key and a
                    // string value it is not raised here. It is rethrown unchecked rather than
                    // wrapped.
                    jSONObject.put("click_copy_button", "点击复制按钮");
                } catch (JSONException e) {
                    throw rethrowUnchecked(e);
                }
                // Copies whatever inviteCode holds at click time; InviteObserver sets it each time
                // invite rules arrive.
                anchorInviteActivity1.copyToClipboard(anchorInviteActivity1.inviteCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                AnchorInviteActivity anchorInviteActivity2 = this.activity;
                int i2 = AnchorInviteActivity.initialIndex;
                Intrinsics.checkNotNullParameter(anchorInviteActivity2, "this$0");
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("click_share_button", "点击分享按钮");
                } catch (JSONException e2) {
                    throw rethrowUnchecked(e2);
                }
                // A new dialog is built on every click and stored in the activity's dataBinding
                // field, replacing any earlier one, and then shown.
                anchorInviteActivity2.dataBinding = new ShareDialog(anchorInviteActivity2, anchorInviteActivity2.getContext());
                ShareDialog shareDialog = anchorInviteActivity2.dataBinding;
                shareDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    /** Rethrows a checked exception as is, without declaring or wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the compiler lets a checked
        // exception pass undeclared. Erasure makes the cast a no-op at run time. The
        // RuntimeException return type only lets callers write "throw"; the method never returns
        // normally.
        throw (T) thrown;
    }
}
