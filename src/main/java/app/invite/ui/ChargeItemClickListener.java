/*
 * One click listener class that serves ten different screens and adapters. Each constructor stores
 * its target together with a fixed action code, and onClick casts the target back according to
 * that code. Adapter targets pass the stored position to their item-selection callback. Pager
 * hosts move their pager to that page. The expandable adapter toggles the group at that index.
 * Every case reports the click to Sensors Data analytics before returning, so adding a target
 * needs both a constructor and a matching case.
 */
package app.invite.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alroto.live.module.invite.AnchorInviteActivity;
import com.alroto.ozo.module.main.messages.MainMessagesFragment;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivityOld;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.photo.PhotoGridAdapter;

import app.anchor.chat.ChargeItemAdapter;
import app.chat.adapter.ChargeListAdapter;
import app.quickreply.CommonLanAdapter;
import app.quickreply.PluginListAdapter;

import item.callback.ActionCallback;

import kotlin.jvm.internal.Intrinsics;
import ui.animation.ExpandableAdapter;

public final class ChargeItemClickListener implements View.OnClickListener {

    /** Selects the click action; set by the constructor according to the target's type. */
    public final int actionId;
    /**
     * Stored as Object; onClick casts it back to the type implied by actionId, so the code and the
     * target's class must always agree.
     */
    public final Object target;
    /**
     * Index delivered on click. It is a page index for the pager hosts, an item index for the list
     * adapters, and a group index for the expandable adapter.
     */
    public final int position;

    /**
     * Code 1: forwards the position to the grid adapter's item-select callback.
     */
    public ChargeItemClickListener(PhotoGridAdapter photoGridAdapter, int position) {
        this.actionId = 1;
        this.target = photoGridAdapter;
        this.position = position;
    }

    public ChargeItemClickListener(ChargeListAdapter chargeListAdapter, int position) {
        this.actionId = 5;
        this.target = chargeListAdapter;
        this.position = position;
    }

    /**
     * Code 0: the click switches the activity's ViewPager to this page.
     */
    public ChargeItemClickListener(AnchorInviteActivity anchorInviteActivity, int position) {
        this.actionId = 0;
        this.target = anchorInviteActivity;
        this.position = position;
    }

    public ChargeItemClickListener(MainMessagesFragment mainMessagesFragment, int position) {
        this.actionId = 7;
        this.target = mainMessagesFragment;
        this.position = position;
    }

    public ChargeItemClickListener(MyTaskCenterOzoActivity myTaskCenterOzoActivity, int position) {
        this.actionId = 8;
        this.target = myTaskCenterOzoActivity;
        this.position = position;
    }

    public ChargeItemClickListener(MyTaskCenterOzoActivityOld myTaskCenterOzoActivityOld, int position) {
        this.actionId = 9;
        this.target = myTaskCenterOzoActivityOld;
        this.position = position;
    }

    public ChargeItemClickListener(ChargeItemAdapter chargeItemAdapter, int position) {
        this.actionId = 6;
        this.target = chargeItemAdapter;
        this.position = position;
    }

    /**
     * Code 2: the click expands or collapses this group.
     */
    public ChargeItemClickListener(ExpandableAdapter expandableAdapter, int position) {
        this.actionId = 2;
        this.target = expandableAdapter;
        this.position = position;
    }

    public ChargeItemClickListener(PluginListAdapter pluginListAdapter, int position) {
        this.actionId = 3;
        this.target = pluginListAdapter;
        this.position = position;
    }

    public ChargeItemClickListener(CommonLanAdapter commonLanAdapter, int position) {
        this.actionId = 4;
        this.target = commonLanAdapter;
        this.position = position;
    }

    /**
     * The fields are final and only the constructors set them, so actionId is always between 0 and
     * 9 and exactly one case runs.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AnchorInviteActivity anchorInviteActivity = (AnchorInviteActivity) this.target;
                int i = this.position;
                // Kotlin's null check on the captured target. A null target throws here, before
                // any pager or callback is touched.
                Intrinsics.checkNotNullParameter(anchorInviteActivity, "this$0");
                ViewPager viewPager = anchorInviteActivity.viewPager;
                // If the pager is not set yet, the page change is skipped but the click is still
                // tracked.
                if (viewPager != null) {
                    viewPager.setCurrentItem(i);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) this.target;
                int i3 = this.position;
                Intrinsics.checkNotNullParameter(photoGridAdapter, "this$0");
                // With no callback registered, the click is only tracked.
                ActionCallback actionCallback = photoGridAdapter.itemSelectListener;
                if (actionCallback != null) {
                    actionCallback.onItemSelected(i3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                ExpandableAdapter expandableAdapter = (ExpandableAdapter) this.target;
                int i4 = this.position;
                Object obj = ExpandableAdapter.DIFF_INIT_EXPANDING;
                Intrinsics.checkNotNullParameter(expandableAdapter, "this$0");
                // This is a toggle: an expanded group collapses and a collapsed one expands.
                if (expandableAdapter.isExpanded(i4)) {
                    // collapse the group
                    boolean animated = expandableAdapter.itemAnimationEnabled;
                    int groupCount = expandableAdapter.getGroupCount();
                    // Rejects indices outside 0 to groupCount − 1. With 3 groups, index 3 throws
                    // IllegalArgumentException "3 must in 0 until 3".
                    if (i4 < 0 || i4 >= groupCount) {
                        throw new IllegalArgumentException(i4 + " must in 0 until " + groupCount);
                    }
                    if (expandableAdapter.isExpanded(i4)) {
                        // In this branch the start position is read before the group is marked
                        // collapsed. For example, if it returns 7 and the group has 4 children,
                        // rows 7 to 10 are reported removed.
                        Number start = expandableAdapter.getFlatPosition(i4, 0);
                        expandableAdapter.setExpanded(i4, false);
                        // With animation enabled, only the affected range is notified, and a null
                        // start skips notification entirely. Without animation, the whole list is
                        // refreshed.
                        if (animated) {
                            if (start != null) {
                                expandableAdapter.notifyItemRangeRemoved(start.intValue(), expandableAdapter.getChildCount(i4));
                            }
                        } else {
                            expandableAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // expand the group
                    boolean animated = expandableAdapter.itemAnimationEnabled;
                    int groupCount = expandableAdapter.getGroupCount();
                    if (!(i4 >= 0 && i4 < groupCount)) {
                        throw new IllegalArgumentException(i4 + " must in 0 until " + groupCount);
                    }
                    if (!expandableAdapter.isExpanded(i4)) {
                        // Here the expanded state is set first and the start position is looked up
                        // afterwards, which is the reverse of the collapse branch.
                        expandableAdapter.setExpanded(i4, true);
                        if (animated) {
                            Number start = expandableAdapter.getFlatPosition(i4, 0);
                            if (start != null) {
                                expandableAdapter.notifyItemRangeInserted(start.intValue(), expandableAdapter.getChildCount(i4));
                            }
                        } else {
                            expandableAdapter.notifyDataSetChanged();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Cases 3 to 6 repeat the case 1 pattern, each reading its own adapter's listener
            // field.
            case 3:
                PluginListAdapter pluginListAdapter = (PluginListAdapter) this.target;
                int i5 = this.position;
                Intrinsics.checkNotNullParameter(pluginListAdapter, "this$0");
                ActionCallback actionCallback2 = pluginListAdapter.listener;
                if (actionCallback2 != null) {
                    actionCallback2.onItemSelected(i5);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                CommonLanAdapter commonLanAdapter = (CommonLanAdapter) this.target;
                int i6 = this.position;
                Intrinsics.checkNotNullParameter(commonLanAdapter, "this$0");
                ActionCallback actionCallback3 = commonLanAdapter.listener;
                if (actionCallback3 != null) {
                    actionCallback3.onItemSelected(i6);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                ChargeListAdapter chargeListAdapter = (ChargeListAdapter) this.target;
                int i7 = this.position;
                Intrinsics.checkNotNullParameter(chargeListAdapter, "this$0");
                ActionCallback actionCallback4 = chargeListAdapter.listener;
                if (actionCallback4 != null) {
                    actionCallback4.onItemSelected(i7);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6:
                ChargeItemAdapter chargeItemAdapter = (ChargeItemAdapter) this.target;
                int i8 = this.position;
                Intrinsics.checkNotNullParameter(chargeItemAdapter, "this$0");
                ActionCallback actionCallback5 = chargeItemAdapter.listener;
                if (actionCallback5 != null) {
                    actionCallback5.onItemSelected(i8);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                MainMessagesFragment mainMessagesFragment = (MainMessagesFragment) this.target;
                int i9 = this.position;
                Intrinsics.checkNotNullParameter(mainMessagesFragment, "this$0");
                // This target holds a ViewPager2, not the ViewPager used in case 0; a null pager
                // is likewise skipped.
                ViewPager2 viewPager2 = mainMessagesFragment.viewPager;
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(i9);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Cases 8 and 9 differ only in the activity class; both move that activity's
            // taskViewPager.
            case 8:
                MyTaskCenterOzoActivity myTaskCenterOzoActivity = (MyTaskCenterOzoActivity) this.target;
                int i11 = this.position;
                Intrinsics.checkNotNullParameter(myTaskCenterOzoActivity, "this$0");
                ViewPager2 viewPager22 = myTaskCenterOzoActivity.taskViewPager;
                if (viewPager22 != null) {
                    viewPager22.setCurrentItem(i11);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:
                MyTaskCenterOzoActivityOld myTaskCenterOzoActivityOld = (MyTaskCenterOzoActivityOld) this.target;
                int i12 = this.position;
                Intrinsics.checkNotNullParameter(myTaskCenterOzoActivityOld, "this$0");
                ViewPager2 viewPager23 = myTaskCenterOzoActivityOld.taskViewPager;
                if (viewPager23 != null) {
                    viewPager23.setCurrentItem(i12);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
