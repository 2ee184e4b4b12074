package app.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alroto.ozo.libozocommon.bean.task.TaskTypeItem;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;
import com.alroto.ozo.module.main.mine.task.OzoTaskFilterFragment;

import java.util.List;

/**
 * One OzoTaskFilterFragment per task type, in list order; the list must not change while the
 * adapter is attached.
 */
public final class TaskPagerAdapter extends FragmentStateAdapter {

    public final List<TaskTypeItem> types;

    public TaskPagerAdapter(MyTaskCenterOzoActivity activity, List<TaskTypeItem> types) {
        super(activity);
        this.types = types;
    }

    @Override
    public Fragment createFragment(int position) {
        OzoTaskFilterFragment fragment = new OzoTaskFilterFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the type id under the key "type" as its only argument.
        bundle.putString("type", types.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
