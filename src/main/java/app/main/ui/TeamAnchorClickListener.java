/*
 * Handles several buttons on the team anchor screen, choosing the branch by the mode given at
 * construction. Mode 0 closes the screen, 1 opens the selection popup, and 2 or any other value
 * calls the activity's showAnchorPopup. Every branch reports the click to the analytics helper.
 */
package app.main.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TeamAnchorActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TeamAnchorClickListener implements View.OnClickListener {
    public final int mode;
    public final TeamAnchorActivity activity;

    public TeamAnchorClickListener(TeamAnchorActivity teamAnchorActivity, int i) {
        this.mode = i;
        this.activity = teamAnchorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1: {
                TeamAnchorActivity activity = this.activity;
                // The arrow turns to -180 degrees as the popup opens; the PopupDismissListener
                // attached below turns it back to 0 when the popup closes.
                activity.findCachedView(R.id.iv_select_mark).animate().setDuration(300L).rotation(-180.0F).start();
                PopupWindow popup = activity.sortPopup;
                // If the activity has no sortPopup, the arrow still turns but no popup opens, so
                // nothing turns the arrow back.
                if (popup != null) {
                    popup.setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_layout_select, null));
                    popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popup.setAnimationStyle(R.style.pop_add);
                    popup.setFocusable(true);
                    popup.setTouchable(true);
                    // Focusable plus outside-touchable lets a tap outside close the popup, and
                    // that close fires the dismiss listener.
                    popup.setOutsideTouchable(true);
                    popup.showAsDropDown(activity.findCachedView(R.id.anchor_select), 0, 0);
                    // Setting the listener after showing still works, since it only runs when the
                    // popup is dismissed later.
                    popup.setOnDismissListener(new PopupDismissListener(activity, 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2:
                this.activity.showAnchorPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                this.activity.showAnchorPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
