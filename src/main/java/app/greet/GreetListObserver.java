/*
 * A single Observer class serves several data streams of the greeting list screen, and the kind
 * given at construction picks the behaviour. Kind 0 receives a row index: it removes that row from
 * the adapter, then switches the header between list styling and empty styling based on how many
 * rows remain. Kind 2 receives the whole list: it applies the same styling according to whether
 * the list is empty, then replaces the adapter's data. Kind 1 and any other kind ignore the value
 * and ask the view model to reload the list.
 */
package app.greet;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalrivio.module.greet.R;
import com.jalrivio.module.greet.list.ActivityAutoGreetingList;
import com.jalrivio.module.greet.list.GreetListViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class GreetListObserver implements Observer {

    public final int kind;
    public final ActivityAutoGreetingList activity;

    public GreetListObserver(ActivityAutoGreetingList activityAutoGreetingList, int i) {
        this.kind = i;
        this.activity = activityAutoGreetingList;
    }

    @Override
    public final void onChanged(Object value) {
        // Only kind 0 reads this flag. It is cleared when the adapter reports zero items after the
        // removal.
        boolean hasItems = true;
        switch (kind) {
            case 0: {
                Integer number = (Integer) value;
                ActivityAutoGreetingList activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseQuickAdapter adapter = activity.greetingAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(number, "it");
                    // A null index fails checkNotNullExpressionValue with a NullPointerException
                    // before removeAt runs.
                    adapter.removeAt(number);
                }
                BaseQuickAdapter currentAdapter = activity.greetingAdapter;
                // The count is read after the removal, and a missing adapter counts as 0. Example:
                // with one item, removing index 0 leaves 0 items, so the empty styling is chosen.
                if ((currentAdapter != null ? currentAdapter.getItemCount() : 0) <= 0) {
                    hasItems = false;
                }
                if (hasItems) {
                    View emptyLayout = activity.emptyLayout;
                    if (emptyLayout != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE. Here the empty layout is hidden
                        // and the count tip is shown.
                        emptyLayout.setVisibility(8);
                    }
                    TextView messageCountTip = activity.messageCountTip;
                    if (messageCountTip != null) {
                        messageCountTip.setVisibility(0);
                    }
                    TextView titleTv = activity.titleTv;
                    if (titleTv != null) {
                        titleTv.setText(activity.getString(R.string.greet_add_say_hi_words));
                    }
                    View titleLayout = activity.titleLayout;
                    if (titleLayout != null) {
                        titleLayout.setBackgroundResource(R.color.color_eff0f4);
                    }
                    TextView topTv = activity.topTv;
                    if (topTv != null) {
                        topTv.setBackgroundResource(R.color.color_eff0f4);
                        return;
                    }
                    return;
                }
                // This is the empty state. The empty layout is shown, the count tip is hidden, the
                // header backgrounds turn white, and the title changes to the auto say-hi text.
                View emptyLayout = activity.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(0);
                }
                TextView messageCountTip = activity.messageCountTip;
                if (messageCountTip != null) {
                    messageCountTip.setVisibility(8);
                }
                View titleLayout = activity.titleLayout;
                if (titleLayout != null) {
                    titleLayout.setBackgroundResource(R.color.white);
                }
                TextView topTv = activity.topTv;
                if (topTv != null) {
                    topTv.setBackgroundResource(R.color.white);
                }
                TextView titleTv = activity.titleTv;
                if (titleTv != null) {
                    titleTv.setText(activity.getString(R.string.greet_auto_say_hi));
                    return;
                }
                return;
            }
            // Kind 1 casts the value to Integer but never uses it. It only triggers a reload.
            case 1: {
                Integer number = (Integer) value;
                OzoBaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((GreetListViewModel) activity.getViewModel()).loadGreetList();
                return;
            }
            case 2: {
                ActivityAutoGreetingList activity = this.activity;
                // The header styling is set before setList, using the same two states as kind 0,
                // chosen here by whether the list is empty instead of by the adapter's count.
                Collection collection = (List) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(collection, "it");
                if (!collection.isEmpty()) {
                    TextView titleTv = activity.titleTv;
                    if (titleTv != null) {
                        titleTv.setText(activity.getString(R.string.greet_add_say_hi_words));
                    }
                    TextView messageCountTip = activity.messageCountTip;
                    if (messageCountTip != null) {
                        messageCountTip.setVisibility(0);
                    }
                    View emptyLayout = activity.emptyLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(8);
                    }
                    View titleLayout = activity.titleLayout;
                    if (titleLayout != null) {
                        titleLayout.setBackgroundResource(R.color.color_eff0f4);
                    }
                    TextView topTv = activity.topTv;
                    if (topTv != null) {
                        topTv.setBackgroundResource(R.color.color_eff0f4);
                    }
                } else {
                    View titleLayout = activity.titleLayout;
                    if (titleLayout != null) {
                        titleLayout.setBackgroundResource(R.color.white);
                    }
                    TextView topTv = activity.topTv;
                    if (topTv != null) {
                        topTv.setBackgroundResource(R.color.white);
                    }
                    View emptyLayout = activity.emptyLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(0);
                    }
                    TextView messageCountTip = activity.messageCountTip;
                    if (messageCountTip != null) {
                        messageCountTip.setVisibility(8);
                    }
                    TextView titleTv = activity.titleTv;
                    if (titleTv != null) {
                        titleTv.setText(activity.getString(R.string.greet_auto_say_hi));
                    }
                }
                BaseQuickAdapter adapter = activity.greetingAdapter;
                if (adapter != null) {
                    // toMutableList copies the received list, so later removals in the adapter do
                    // not change the observed value.
                    adapter.setList(CollectionsKt.toMutableList(collection));
                    return;
                }
                return;
            }
            // Any kind outside 0 to 2, for example 3, behaves the same as kind 1.
            default: {
                OzoBaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((GreetListViewModel) activity.getViewModel()).loadGreetList();
            }
        }
    }
}
