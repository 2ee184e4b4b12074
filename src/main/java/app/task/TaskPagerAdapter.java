/*
 * Creates one `OzoTaskFilterFragment` per task type for ViewPager2. Each fragment receives its
 * type code as the "type" argument, and the size of the list is the page count.
 */
package app.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alroto.ozo.libozocommon.bean.task.TaskTypeItem;
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterFragment;

import java.util.Arrays;
import java.util.List;

public final class TaskPagerAdapter extends FragmentStateAdapter {

    /**
     * Its order is the page order, and its size is the page count.
     */
    public final List<TaskTypeItem> types;

    public TaskPagerAdapter(FragmentActivity activity, List<TaskTypeItem> types) {
        super(activity);
        this.types = types;
    }

    /**
     * The old task center's three pages (all, unfinished, done); a page's type is its position,
     * the value that screen writes into the task data's currentType.
     */
    public TaskPagerAdapter(FragmentActivity activity) {
        this(activity, Arrays.asList(new TaskTypeItem("all", "0"), new TaskTypeItem("unfinished", "1"), new TaskTypeItem("done", "2")));
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every request, with its data passed through arguments so it
        // can be recreated from saved state.
        OzoTaskFilterFragment fragment = new OzoTaskFilterFragment();
        Bundle bundle = new Bundle();
        // Throws IndexOutOfBoundsException for a position beyond the list; a null type code is
        // stored as null.
        bundle.putString("type", types.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
