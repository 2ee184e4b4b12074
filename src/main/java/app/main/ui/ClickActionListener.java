/*
 * Routes clicks on the anchor chat screen to one of four behaviours picked by the action code:
 * close the activity, step backward or forward through the activity's recorded comment positions
 * with a smooth scroll of its RecyclerView, or open a tip dialog. The listener keeps no state of
 * its own; it reads and changes the activity's commentPositions, prevCommentIndex,
 * nextCommentIndex and the two direction flags directly. Every click is reported to the analytics
 * helper after its branch runs.
 */
package app.main.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.module.main.activity.OzoAnchorChatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final OzoAnchorChatActivity activity;

    public ClickActionListener(OzoAnchorChatActivity chatActivity, int i) {
        this.action = i;
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        int defaultPosition;
        switch (this.action) {
            case 0:
                OzoAnchorChatActivity closeActivity = this.activity;
                defaultPosition = OzoAnchorChatActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(closeActivity, "this$0");
                closeActivity.finish();
                break;
            case 1:
                OzoAnchorChatActivity prevActivity = this.activity;
                defaultPosition = OzoAnchorChatActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(prevActivity, "this$0");
                if (prevActivity.commentPositions.size() > 0) {
                    int i = prevActivity.prevCommentIndex;
                    if (i > -1) {
                        prevActivity.commentPositions.get(i).intValue();
                        // Marks a backward manual step and clears the forward flag, so after a
                        // scroll only this direction's flag is true.
                        prevActivity.prevIndexIsManuallySwitched = true;
                        prevActivity.nextIndexIsManuallySwitched = false;
                        RecyclerView recyclerView = prevActivity.recyclerView;
                        if (recyclerView != null) {
                            java.util.List<Integer> arrayList = prevActivity.commentPositions;
                            int i2 = prevActivity.prevCommentIndex;
                            Object obj = arrayList.get(i2);
                            Intrinsics.checkNotNullExpressionValue(obj, "commentPos[currentPos]");
                            recyclerView.smoothScrollToPosition(((Number) obj).intValue());
                        }
                    }
                    // The index drops on every click while the list is non-empty, even when it is
                    // already -1 or lower; from 0, a click scrolls to commentPositions[0] and
                    // leaves -1, and the next click only moves it to -2.
                    prevActivity.prevCommentIndex--;
                    break;
                }
                break;
            case 2:
                OzoAnchorChatActivity nextActivity = this.activity;
                defaultPosition = OzoAnchorChatActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(nextActivity, "this$0");
                if (nextActivity.commentPositions.size() > 0) {
                    int size = nextActivity.nextCommentIndex;
                    // Scrolls only while the index is inside the list; a null RecyclerView still
                    // sets the flags but skips the scroll.
                    if (size < nextActivity.commentPositions.size()) {
                        nextActivity.nextIndexIsManuallySwitched = true;
                        nextActivity.prevIndexIsManuallySwitched = false;
                        RecyclerView recyclerView2 = nextActivity.recyclerView;
                        if (recyclerView2 != null) {
                            java.util.List<Integer> arrayList2 = nextActivity.commentPositions;
                            int i3 = nextActivity.nextCommentIndex;
                            Object obj2 = arrayList2.get(i3);
                            Intrinsics.checkNotNullExpressionValue(obj2, "commentPos[currentLast]");
                            recyclerView2.smoothScrollToPosition(((Number) obj2).intValue());
                        }
                    }
                    // Rises on every click while the list is non-empty; with three positions and
                    // index 2, a click scrolls to commentPositions[2] and leaves 3, and later
                    // clicks keep counting up without scrolling.
                    nextActivity.nextCommentIndex++;
                    break;
                }
                break;
            default:
                OzoAnchorChatActivity tipActivity = this.activity;
                defaultPosition = OzoAnchorChatActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(tipActivity, "this$0");
                context = tipActivity.getMContext();
                new AnchorChatTipDialog(tipActivity, context).show();
                break;
        }
        // Runs after every branch, including after finish() in action 0.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
