/*
 * When a popup closes, turns an arrow icon on the team anchor screen back to 0 degrees over 300
 * ms. Mode 0 resets the select mark, and any other mode resets the sort mark.
 */
package app.main.ui;

import android.widget.PopupWindow;

import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.TeamAnchorActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final TeamAnchorActivity activity;

    public PopupDismissListener(TeamAnchorActivity teamAnchorActivity, int i) {
        this.mode = i;
        this.activity = teamAnchorActivity;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                // Undoes the -180 degree turn made when the selection popup opened.
                this.activity.findCachedView(R.id.iv_select_mark).animate().setDuration(300L).rotation(0.0F).start();
                return;
            default:
                this.activity.findCachedView(R.id.iv_sort_mark).animate().setDuration(300L).rotation(0.0F).start();
                return;
        }
    }
}
