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

/**
 * One observer class serves two LiveData feeds, selected by type: 0 for a claimed item position,
 * any other value for a new task list.
 */
public final class TaskFilterObserver implements Observer {
    public final OzoTaskFilterFragment fragment;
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
                com.chad.library.adapter.base.BaseQuickAdapter baseRecyclerAdapter = ozoTaskFilterFragment.adapter;
                TaskItem item = baseRecyclerAdapter != null ? (TaskItem) baseRecyclerAdapter.getItem(it) : null;
                if (item != null) {
                    // State "5" gives the gray button style, so the claimed row changes at once,
                    // before the list reloads.
                    item.setState("5");
                }
                RecyclerView.Adapter baseRecyclerAdapter2 = ozoTaskFilterFragment.adapter;
                if (baseRecyclerAdapter2 != null) {
                    baseRecyclerAdapter2.notifyItemChanged(it.intValue());
                }
                // Reload the list and post a balance refresh event, since claiming may change the
                // balance.
                ozoTaskFilterFragment.refreshTaskList(true);
                sf.a_2.d_2.a.c("refresh_blance").k(new OzoIMEvent());
                return;
            default:
                OzoTaskFilterFragment ozoTaskFilterFragment2 = fragment;
                List items = (List) obj;
                SmartRefreshLayout t = ozoTaskFilterFragment2.refreshLayout;
                if (t != null) {
                    // Ends the refresh animation before the list appears.
                    t.finishRefresh();
                }
                ViewGroup viewGroup = ozoTaskFilterFragment2.refreshLayout;
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.VISIBLE);
                }
                // The first-load placeholder is hidden once any list comes back, even an empty
                // one.
                ImageView v = (AppCompatImageView) ozoTaskFilterFragment2.findCachedViewById(R.id.first_loading);
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                Objects.toString(items);
                com.chad.library.adapter.base.BaseQuickAdapter baseRecyclerAdapter3 = ozoTaskFilterFragment2.adapter;
                if (baseRecyclerAdapter3 != null) {
                    baseRecyclerAdapter3.setList(items);
                }
                // An empty list for task type "3" posts an update event on the task type bus.
                if (kotlin.jvm.internal.Intrinsics.areEqual(ozoTaskFilterFragment2.taskType, "3") && items.size() == 0) {
                    sf.a_2.d_2.a.c("liveDataBusTaskTypeUpdate").k("update");
                }
                return;
        }
    }
}
