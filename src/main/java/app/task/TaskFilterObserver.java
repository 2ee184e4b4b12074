/*
 * Updates the task filter screen from two kinds of LiveData values, chosen by the type given at
 * construction. With type 0 the value is an adapter position: the task there is marked state "5",
 * its row is redrawn, the list is reloaded and an event is posted under "refresh_blance". Any
 * other type receives the loaded task list. It ends the pull-to-refresh, reveals the list, hides
 * the first-load indicator and hands the list to the adapter. For filter "3" with no tasks, it
 * also posts "update" under "liveDataBusTaskTypeUpdate".
 */
package app.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.task.TaskItem;
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

public final class TaskFilterObserver implements Observer {
    public final OzoTaskFilterFragment fragment;
    /**
     * Picks the branch in onChanged: 0 expects an Integer position, and every other value expects
     * a List.
     */
    public final int type;

    public TaskFilterObserver(OzoTaskFilterFragment ozoTaskFilterFragment, int i) {
        type = i;
        fragment = ozoTaskFilterFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                OzoTaskFilterFragment ozoTaskFilterFragment = fragment;
                Integer it = (Integer) obj;
                TaskListAdapter baseRecyclerAdapter = ozoTaskFilterFragment.getTaskAdapter();
                // With no adapter the item lookup is skipped, yet the reload and the event below
                // still run.
                TaskItem item = baseRecyclerAdapter != null ? (TaskItem) baseRecyclerAdapter.getItem(it) : null;
                if (item != null) {
                    // State "5" makes TaskListAdapter.setButtonStyle draw the button gray when the
                    // row is bound again.
                    item.setState("5");
                }
                RecyclerView.Adapter baseRecyclerAdapter2 = ozoTaskFilterFragment.getTaskAdapter();
                if (baseRecyclerAdapter2 != null) {
                    // Redraws only this row so the new state shows at once, before loadTaskList
                    // replaces the data.
                    baseRecyclerAdapter2.notifyItemChanged(it.intValue());
                }
                ozoTaskFilterFragment.loadTaskList(true);
                app.pay.callbacks.KeyedLiveDataStore.getInstance().getOrCreateLiveData("refresh_blance").postValue(new OzoIMEvent());
                return;
            default:
                OzoTaskFilterFragment ozoTaskFilterFragment2 = fragment;
                List items = (List) obj;
                SmartRefreshLayout t = ozoTaskFilterFragment2.getRefreshLayout();
                if (t != null) {
                    t.finishRefresh();
                }
                ViewGroup viewGroup = ozoTaskFilterFragment2.getRefreshLayout();
                if (viewGroup != null) {
                    // Showing the refresh layout and hiding first_loading swaps the loading
                    // indicator for the list.
                    viewGroup.setVisibility(View.VISIBLE);
                }
                ImageView v = (AppCompatImageView) ozoTaskFilterFragment2.requireView().findViewById(R.id.first_loading);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                Objects.toString(items);
                TaskListAdapter baseRecyclerAdapter3 = ozoTaskFilterFragment2.getTaskAdapter();
                if (baseRecyclerAdapter3 != null) {
                    baseRecyclerAdapter3.setList(items);
                }
                // Only an empty result for filter "3" triggers the type update; a non-empty list
                // or any other filter posts nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(ozoTaskFilterFragment2.getFilterType(), "3") && items.size() == 0) {
                    app.pay.callbacks.KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskTypeUpdate").postValue("update");
                }
                return;
        }
    }
}
