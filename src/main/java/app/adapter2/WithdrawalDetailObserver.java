/*
 * Reacts to two LiveData streams of the withdrawal detail screen, with the type field choosing
 * which one this instance serves. Type 0 receives the chosen month, stores it on the activity,
 * shows it and starts a pull-to-refresh, which in turn leads to a new page of records arriving at
 * the other type. That type either replaces the list when a refresh is in progress or appends when
 * loading more, advancing the activity's page counter only when records arrive, and always ends
 * both refresh and load-more spinners.
 */
package app.adapter2;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.withdrawal.WithdrawalDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawalDetailObserver implements Observer {
  public final int type;
  public final WithdrawalDetailActivity activity;

  /**
   * The type decides which branch of onChanged runs: 0 for the selected month, anything else for
   * the record list.
   */
  public WithdrawalDetailObserver(WithdrawalDetailActivity withdrawalDetailActivity, int i) {
    this.type = i;
    this.activity = withdrawalDetailActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (type) {
      case 0: {
        WithdrawalDetailActivity activity = this.activity;
        String month = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null month throws NullPointerException here, before any activity state is changed.
        Intrinsics.checkNotNullExpressionValue(month, "it");
        activity.selectedDate = month;
        ((TextView) activity.findViewById(R.id.month)).setText(month);
        SmartRefreshLayout smartRefreshLayout = activity.refreshLayout;
        // autoRefresh is skipped when the activity has no refresh layout yet.
        if (smartRefreshLayout != null) {
          smartRefreshLayout.autoRefresh();
        }
        return;
      }
      default:
        WithdrawalDetailActivity activity = this.activity;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SmartRefreshLayout smartRefreshLayout = activity.refreshLayout;
        // A refresh in progress means this list is page one, so it replaces the adapter data
        // instead of being appended.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
          if (it != null && !it.isEmpty()) {
            BaseQuickAdapter baseRecyclerAdapter = activity.recordAdapter;
            if (baseRecyclerAdapter != null) {
              Intrinsics.checkNotNullExpressionValue(it, "it");
              // The adapter gets its own copy of the list, and pageNum moves on so the next
              // load-more asks for the following page.
              baseRecyclerAdapter.setNewData(CollectionsKt.toList(it));
            }
            activity.pageNum++;
          } else {
            BaseQuickAdapter baseRecyclerAdapter2 = activity.recordAdapter;
            if (baseRecyclerAdapter2 != null) {
              // An empty or null first page clears the adapter so records from the previous month
              // do not remain.
              baseRecyclerAdapter2.setNewData(null);
            }
          }
        } else if (it != null && !it.isEmpty()) {
          BaseQuickAdapter baseRecyclerAdapter3 = activity.recordAdapter;
          if (baseRecyclerAdapter3 != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            baseRecyclerAdapter3.addData(it);
          }
          activity.pageNum++;
        }
        // Both spinners are stopped on every path, whichever kind of load produced this list.
        SmartRefreshLayout smartRefreshLayout2 = activity.refreshLayout;
        if (smartRefreshLayout2 != null) {
          smartRefreshLayout2.finishLoadMore();
        }
        SmartRefreshLayout smartRefreshLayout3 = activity.refreshLayout;
        if (smartRefreshLayout3 != null) {
          smartRefreshLayout3.finishRefresh();
          return;
        }
        return;
    }
  }
}
