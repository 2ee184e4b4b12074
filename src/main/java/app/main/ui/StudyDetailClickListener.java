/*
 * Handles the clicks of OzoStudyDetailActivity by type: 0 closes, 1 and 2 step backward and
 * forward through the comment positions in commentPos, and any other value shows a
 * CommentTipDialog. The two stepping cases keep separate cursors, prevIndex and nextPos, on the
 * activity. Each sets the lock flag for its own direction and clears the other one. It then
 * smooth-scrolls the RecyclerView to the adapter position at its cursor.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.module.main.activity.OzoStudyDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class StudyDetailClickListener implements View.OnClickListener {

    public final int type;
    public final OzoStudyDetailActivity activity;

    public StudyDetailClickListener(OzoStudyDetailActivity ozoStudyDetailActivity, int i) {
        this.type = i;
        this.activity = ozoStudyDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1: {
                // Scroll to the previous comment
                OzoStudyDetailActivity activity = this.activity;
                if (activity.commentPos.size() > 0) {
                    int currentPos = activity.prevIndex;
                    // Once prevIndex drops below zero, taps stop scrolling. The decrement still
                    // runs, so the value keeps falling, from 0 to -1 to -2.
                    if (currentPos > -1) {
                        activity.prevLocked = true;
                        activity.nextLocked = false;
                        RecyclerView recyclerView = activity.recyclerView;
                        if (recyclerView != null) {
                            // commentPos holds boxed numbers, each an adapter position, unboxed
                            // with intValue for the scroll.
                            Object position = activity.commentPos.get(currentPos);
                            recyclerView.smoothScrollToPosition(((Number) position).intValue());
                        }
                    }
                    // The cursor moves after use. With prevIndex 2, a tap scrolls to commentPos[2]
                    // and leaves 1 for the next tap.
                    activity.prevIndex--;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                // Scroll to the next comment
                OzoStudyDetailActivity activity = this.activity;
                if (activity.commentPos.size() > 0) {
                    // nextPos is an index into commentPos; it also keeps growing past the end,
                    // and once past the end taps do nothing.
                    if (activity.nextPos < activity.commentPos.size()) {
                        activity.nextLocked = true;
                        activity.prevLocked = false;
                        RecyclerView recyclerView = activity.recyclerView;
                        if (recyclerView != null) {
                            Object position = activity.commentPos.get(activity.nextPos);
                            recyclerView.smoothScrollToPosition(((Number) position).intValue());
                        }
                    }
                    // With nextPos 0 and three positions, taps scroll to entries 0, 1 and 2, and
                    // the fourth tap moves nothing while nextPos becomes 4.
                    activity.nextPos++;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                OzoStudyDetailActivity activity = this.activity;
                Context context = activity.getMContext();
                new CommentTipDialog(activity, context).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
