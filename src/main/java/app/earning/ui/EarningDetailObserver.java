/*
 * Reacts to the detail page's live data, choosing the action by mode. Mode 0 receives a yyyyMM
 * month string and mode 1 receives a type index. Each of these stores the value on the activity,
 * updates a label and starts an auto refresh. Any other mode receives a page of list items. A
 * pull-to-refresh in progress replaces the adapter list, otherwise the items are appended, and
 * page advances only when items arrived.
 */
package app.earning.ui;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.earningdetail.MyEarningDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EarningDetailObserver implements Observer {
    public final int mode;
    public final MyEarningDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                MyEarningDetailActivity host = activity;
                int zero = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host, "this$0");
                String it = (String) obj;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // host.date is the value the click listener passes to the month picker the next
                // time it opens.
                host.date = it;
                TextView textView = (TextView) host.findViewById(R.id.tv_select_time);
                textView.setText(it);
                SmartRefreshLayout refresh = host.refreshLayout;
                if (refresh != null) {
                    // When refreshLayout is still null, the label changes but no reload starts.
                    refresh.autoRefresh();
                    break;
                }
                break;
            case 1:
                MyEarningDetailActivity host1 = activity;
                int zero1 = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host1, "this$0");
                Integer value = (Integer) obj;
                int newType;
                // Option 3 is stored as type 4, and every other index is kept as it is, so 0, 1
                // and 2 stay 0, 1 and 2. A null value takes the else branch and is rejected there
                // by the not-null check.
                if (value != null && value.intValue() == 3) {
                    newType = 4;
                } else {
                    Intrinsics.checkNotNullExpressionValue(value, "it");
                    newType = value.intValue();
                }
                host1.type = newType;
                host1.updateConditionLabel(host1.type);
                SmartRefreshLayout refresh1 = host1.refreshLayout;
                if (refresh1 != null) {
                    refresh1.autoRefresh();
                    break;
                }
                break;
            default:
                MyEarningDetailActivity host2 = activity;
                int zero2 = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                List list = (List) obj;
                SmartRefreshLayout smartRefreshLayout = host2.refreshLayout;
                // isRefreshing separates a fresh load from a load-more: a fresh load replaces the
                // whole list, while a load-more appends to it.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    if (list == null || list.isEmpty()) {
                        BaseQuickAdapter baseRecyclerAdapter = host2.adapter;
                        if (baseRecyclerAdapter != null) {
                            // An empty fresh load clears the list and leaves page unchanged.
                            baseRecyclerAdapter.setList(null);
                        }
                    } else {
                        BaseQuickAdapter baseRecyclerAdapter2 = host2.adapter;
                        if (baseRecyclerAdapter2 != null) {
                            Intrinsics.checkNotNullExpressionValue(list, "it");
                            // toList hands the adapter its own new list instead of the list the
                            // live data delivered.
                            baseRecyclerAdapter2.setList(CollectionsKt.toList(list));
                        }
                        // page advances only after items arrive, so an empty result never moves to
                        // the next page.
                        host2.page++;
                    }
                } else if (!(list == null || list.isEmpty())) {
                    BaseQuickAdapter baseRecyclerAdapter3 = host2.adapter;
                    if (baseRecyclerAdapter3 != null) {
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        baseRecyclerAdapter3.addData(list);
                    }
                    host2.page++;
                }
                SmartRefreshLayout smartRefreshLayout2 = host2.refreshLayout;
                if (smartRefreshLayout2 != null) {
                    // Both loading states are finished whichever load ran, so neither indicator is
                    // left running.
                    smartRefreshLayout2.finishRefresh();
                }
                SmartRefreshLayout smartRefreshLayout3 = host2.refreshLayout;
                if (smartRefreshLayout3 != null) {
                    smartRefreshLayout3.finishLoadMore();
                }
                break;
        }
    }

    public EarningDetailObserver(MyEarningDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
