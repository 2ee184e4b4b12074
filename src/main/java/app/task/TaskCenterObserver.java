/*
 * Observes the task center's LiveData, and `kind` selects the handler. Kind 0 turns a task type
 * list into the ViewPager2 pages, the MagicIndicator tabs and a page callback that keeps the two
 * in step. Kind 1 shows the tip layout with the emitted text. Any other kind reads the view
 * model's cached `taskTypeData`: it asks the view model to load types when none are cached,
 * otherwise it drops every type "3" entry and sets the filtered data back on that LiveData, which
 * notifies its observers.
 */
package app.task;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.task.TaskTypeDataOzo;
import com.alroto.ozo.libozocommon.bean.task.TaskTypeItem;
import com.alroto.ozo.module.main.mine.task.MyTaskCenterOzoActivity;
import com.alroto.ozo.module.main.viewmodel.OzoMyTaskCenterViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TaskCenterObserver implements Observer {
    /**
     * 0 expects `TaskTypeDataOzo`, 1 a tip String, and any other value a String; a different
     * payload type throws ClassCastException.
     */
    public final int kind;
    public final MyTaskCenterOzoActivity activity ;

    public TaskCenterObserver(MyTaskCenterOzoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        switch(i){
            case 0: {
                MyTaskCenterOzoActivity activity = this.activity;
                TaskTypeDataOzo taskTypeDataOzo = (TaskTypeDataOzo) obj;
                int defaultValue = MyTaskCenterOzoActivity.DEFAULT_VALUE;
                List<TaskTypeItem> types = taskTypeDataOzo.getList();
                // A null or empty type list leaves the pager, tabs and callbacks untouched.
                if (!(types == null || types.isEmpty())) {
                    ArrayList<String> titles = new ArrayList<>();
                    Iterator<TaskTypeItem> it = types.iterator();
                    while (it.hasNext()) {
                        // The titles are built in the same order as `types`, so tab i and page i
                        // always describe the same task type.
                        titles.add(it.next().getType_name());
                    }
                    ViewPager2 vp2 = activity.taskViewPager;
                    if (vp2 != null) {
                        // The pager adapter, the tab adapter and the page callback all receive
                        // this one list, which keeps their indexes aligned.
                        vp2.setAdapter(new TaskPagerAdapter(activity, types));
                    }
                    MagicIndicator magicIndicator = activity.taskTabIndicator;
                    if (magicIndicator != null) {
                        CommonNavigator navigator = new CommonNavigator(activity);
                        navigator.setAdapter(new TaskTabAdapter(titles, activity));
                        magicIndicator.setNavigator(navigator);
                    }
                    ViewPager2 viewPager22 = activity.taskViewPager;
                    if (viewPager22 != null) {
                        // The callback forwards swipe progress and selection to the indicator, so
                        // the tabs follow the pages.
                        viewPager22.registerOnPageChangeCallback(new TaskPageChangeCallback(activity, types));
                    }

                }
                break;
            }
            case 1: {
                MyTaskCenterOzoActivity activity1 = this.activity;
                String tips = (String) obj;
                int defaultValue = MyTaskCenterOzoActivity.DEFAULT_VALUE;
                View view = activity1.tipLayout;
                if (view != null) {
                    // 0 is View.VISIBLE; a null tip view or text view is skipped without error.
                    view.setVisibility(0);
                }
                TextView textView = activity1.tipContentView;
                if (textView != null) {
                    textView.setText(tips);
                }
                break;
            }
            default: {
                OzoBaseActivity ozoBaseActivity = this.activity;
                String str = (String) obj;
                int defaultValue = MyTaskCenterOzoActivity.DEFAULT_VALUE;
                // `getValue` can be null before the first load, which the null checks below allow
                // for.
                TaskTypeDataOzo data = ((OzoMyTaskCenterViewModel) ozoBaseActivity.getViewModel()).taskTypeData.getValue();
                List<TaskTypeItem> list = data != null ? data.getList() : null;
                // With nothing cached it only asks the view model to load types; nothing is posted
                // back here.
                if (list == null || list.isEmpty()) {
                    ((OzoMyTaskCenterViewModel) ozoBaseActivity.getViewModel()).loadTaskTypes();
                } else {
                    ArrayList<TaskTypeItem> type_news = new ArrayList<>();
                    if (data != null) {
                        List<TaskTypeItem> list2 = data.getList();
                        if (list2 != null) {
                            for (TaskTypeItem taskTypeItem : list2) {
                                // Keeps every entry whose type is not "3", so types "1", "3", "5"
                                // become "1", "5"; a null type is kept because `areEqual` is
                                // null-safe.
                                if (!Intrinsics.areEqual(taskTypeItem.getType(), "3")) {
                                    type_news.add(taskTypeItem);
                                }
                            }
                        }
                    }
                    if (data != null) {
                        // The list is swapped inside the same data object, and that object is set
                        // again so observers see the change.
                        data.setList(type_news);
                    }
                    ((OzoMyTaskCenterViewModel) ozoBaseActivity.getViewModel()).taskTypeData.setValue(data);
                }
                break;
            }
        }
    }
}
