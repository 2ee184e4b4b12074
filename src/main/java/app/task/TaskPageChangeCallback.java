/*
 * Forwards ViewPager2 scroll-state, scroll and selection events to the navigator of the activity's
 * MagicIndicator, so the tab strip animates with the pages. It reads the indicator from the
 * activity on every event, so a null indicator or navigator simply skips the forwarding. On
 * selection it also reads the task type at that position from the shared list.
 */
package app.task;

import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.bean.task.TaskTypeItem;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;

import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public final class TaskPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final MyTaskCenterOzoActivity activity;
    public final List<TaskTypeItem> types;

    public TaskPageChangeCallback(MyTaskCenterOzoActivity activity, List<TaskTypeItem> types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        MagicIndicator indicator = activity.taskTabIndicator;
        if (indicator != null) {
            // `mNavigator` is the navigator installed through `setNavigator`; it stays null until
            // that call, so early events are dropped.
            IPagerNavigator pageChangeListener = indicator.mNavigator;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MagicIndicator indicator = activity.taskTabIndicator;
        if (indicator != null) {
            IPagerNavigator pageChangeListener = indicator.mNavigator;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        MagicIndicator indicator = activity.taskTabIndicator;
        if (indicator != null) {
            IPagerNavigator pageChangeListener = indicator.mNavigator;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
        List<TaskTypeItem> list = types;
        // Throws IndexOutOfBoundsException if the position is past the list, which the shared list
        // used to build the pages prevents.
        TaskTypeItem taskTypeItem = list.get(position);
        Objects.toString(taskTypeItem);
    }
}
