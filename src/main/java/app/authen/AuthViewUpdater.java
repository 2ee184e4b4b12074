/*
 * Switches the identity check screen between its view states and must run on the UI thread;
 * AuthClickListener posts action 0 through runOnUiThread. Action 0 shows the camera, clears the
 * tip and re-enables the bottom button for a new attempt. Action 1 shows the timeout state with
 * the fail icon and the bottom button. Any other value shows the camera like action 0 but leaves
 * the button's enabled state as it is. All three branches read and change the activity's layout
 * fields and return as soon as their own branch is done.
 */
package app.authen;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alroto.live.module.authen.IdAuthenticationActivity;
import com.alroto.live.module.authen.R;

import kotlin.jvm.internal.Intrinsics;
public final class AuthViewUpdater implements Runnable {
    /**
     * Selects the view state applied by run: 0 resets for a new attempt, 1 shows the timeout, and
     * any other value shows the camera.
     */
    public final int action;
    public final IdAuthenticationActivity activity;

    public AuthViewUpdater(IdAuthenticationActivity activity, int action) {
        this.action = action;
        if (action == 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public final void run() {
        int i = this.action;
        // In the action 0 branch this flag records whether the center layout is visible: 1 means
        // visible.
        int i2 = 1;
        boolean centerVisible = false;
        // Dispatch goes from the outside in: a value other than 0 and 1 is handled first, then 1,
        // and 0 falls through to the end.
        if (i != 0) {
            if (i != 1) {
                IdAuthenticationActivity idAuthenticationActivity = this.activity;
                Intrinsics.checkNotNullParameter(idAuthenticationActivity, "this$0");
                LinearLayout linearLayout = idAuthenticationActivity.centerLayout;
                // A visibility of 0 is View.VISIBLE; a missing center layout counts as not
                // visible.
                if (linearLayout != null && linearLayout.getVisibility() == 0) {
                    centerVisible = true;
                }
                // The start and waiting layouts are swapped for the center layout only when the
                // center layout is not yet visible, so running this again leaves the layout
                // unchanged.
                if (!centerVisible) {
                    LinearLayout linearLayout2 = idAuthenticationActivity.startLayout;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(4);
                    }
                    LinearLayout linearLayout3 = idAuthenticationActivity.centerLayout;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(0);
                    }
                    LinearLayout linearLayout4 = idAuthenticationActivity.waitingLayout;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(4);
                    }
                }
                FrameLayout frameLayout = idAuthenticationActivity.cameraFrame;
                if (frameLayout != null) {
                    frameLayout.setVisibility(0);
                }
                ImageView imageView = idAuthenticationActivity.waitingFailIcon;
                if (imageView != null) {
                    // The value 8 is View.GONE, so the fail icon also gives up its space in the
                    // layout.
                    imageView.setVisibility(8);
                }
                TextView textView = idAuthenticationActivity.tipView;
                if (textView != null) {
                    textView.setText("");
                }
                ((AppCompatTextView) idAuthenticationActivity.findViewCached(R.id.btn_bottom)).setVisibility(4);
                ((AppCompatTextView) idAuthenticationActivity.findViewCached(R.id.btn_bottom_suc)).setVisibility(8);
                return;
            }
            // Timeout state: the tip shows detect_timeout, the camera frame is removed and the
            // fail icon is shown.
            IdAuthenticationActivity idAuthenticationActivity2 = this.activity;
            Intrinsics.checkNotNullParameter(idAuthenticationActivity2, "this$0");
            TextView textView2 = idAuthenticationActivity2.tipView;
            if (textView2 != null) {
                textView2.setText(R.string.detect_timeout);
            }
            FrameLayout frameLayout2 = idAuthenticationActivity2.cameraFrame;
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(8);
            }
            ImageView imageView2 = idAuthenticationActivity2.waitingFailIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(0);
            }
            ((AppCompatTextView) idAuthenticationActivity2.findViewCached(R.id.btn_bottom)).setVisibility(0);
            return;
        }
        IdAuthenticationActivity idAuthenticationActivity3 = this.activity;
        Intrinsics.checkNotNullParameter(idAuthenticationActivity3, "this$0");
        LinearLayout linearLayout5 = idAuthenticationActivity3.centerLayout;
        // The flag is set to 0 when the center layout is missing or hidden. For example, a null
        // centerLayout gives i2 = 0, and the layouts are then swapped below.
        if (linearLayout5 == null || linearLayout5.getVisibility() != 0) {
            i2 = 0;
        }
        if (i2 == 0) {
            LinearLayout linearLayout6 = idAuthenticationActivity3.startLayout;
            if (linearLayout6 != null) {
                linearLayout6.setVisibility(4);
            }
            LinearLayout linearLayout7 = idAuthenticationActivity3.centerLayout;
            if (linearLayout7 != null) {
                linearLayout7.setVisibility(0);
            }
            LinearLayout linearLayout8 = idAuthenticationActivity3.waitingLayout;
            if (linearLayout8 != null) {
                linearLayout8.setVisibility(4);
            }
        }
        // From here the steps match the other camera branch, except that the bottom button is also
        // re-enabled.
        FrameLayout frameLayout3 = idAuthenticationActivity3.cameraFrame;
        if (frameLayout3 != null) {
            frameLayout3.setVisibility(0);
        }
        ImageView imageView3 = idAuthenticationActivity3.waitingFailIcon;
        if (imageView3 != null) {
            imageView3.setVisibility(8);
        }
        // After the tip is cleared, the bottom button is hidden but enabled again, which undoes
        // the disable done when the check was started; the success button is then removed from the
        // layout.
        TextView textView3 = idAuthenticationActivity3.tipView;
        if (textView3 != null) {
            textView3.setText("");
        }
        ((AppCompatTextView) idAuthenticationActivity3.findViewCached(R.id.btn_bottom)).setVisibility(4);
        ((AppCompatTextView) idAuthenticationActivity3.findViewCached(R.id.btn_bottom)).setEnabled(true);
        ((AppCompatTextView) idAuthenticationActivity3.findViewCached(R.id.btn_bottom_suc)).setVisibility(8);
    }
}
