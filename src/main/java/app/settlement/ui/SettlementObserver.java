/*
 * Reacts to the settlement screen's live data, with kind 0 handling a selected date string and any
 * other kind handling a page of salary records. A new date is stored as the activity's currentDate
 * and shown, and then the refresh layout starts an auto refresh. A record page replaces the list
 * when the layout is refreshing, or is appended otherwise. The activity's currentPage advances
 * only when the page has records. In both cases any non-empty floor text is shown, and both the
 * refresh and load-more indicators are finished.
 */
package app.settlement.ui;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalrivio.module.earning.settlement.SettleMentDetailActivity;
import com.alroto.ozo.libozocommon.bean.SalaryRecordDataOzo;
import com.alroto.ozo.libozocommon.bean.SalaryRecordItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SettlementObserver implements Observer {
    public final int kind;
    public final SettleMentDetailActivity activity;

    public SettlementObserver(SettleMentDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SettleMentDetailActivity activity = this.activity;
            String date = (String) obj;
            // Stored before the refresh starts, so a refresh that reads currentDate uses the new
            // value.
            activity.currentDate = date;
            TextView dateTextView = activity.dateTextView;
            if (dateTextView != null) {
                dateTextView.setText(date);
            }
            SmartRefreshLayout refreshLayout = activity.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else {
            SettleMentDetailActivity activity = this.activity;
            SalaryRecordDataOzo ozo = (SalaryRecordDataOzo) obj;
            SmartRefreshLayout refreshLayout = activity.refreshLayout;
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                // A fresh page starts with a header row carrying the next salary date.
                List list = CollectionsKt.mutableListOf(new SalaryRecordItemData[]{new SalaryRecordItemData(ozo.getNext_salary_date(),
                        "", "", "", "", "", "", "", "", "", 1)});
                Collection<?> records = ozo.getList();
                if (records != null && !records.isEmpty()) {
                    list.addAll(ozo.getList());
                    activity.currentPage++;
                }
                BaseQuickAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.setList(list);
                }
            } else {
                // Outside a refresh an empty page adds nothing and leaves currentPage unchanged.
                Collection<?> records = ozo.getList();
                if (records != null && !records.isEmpty()) {
                    BaseQuickAdapter adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.addData(ozo.getList());
                    }
                    activity.currentPage++;
                }
            }
            String floorText = ozo.getFloor_text();
            // A null or empty floor text leaves the floor view as it was, so this code never hides
            // it.
            if (floorText != null && floorText.length() != 0) {
                TextView floorTextView = activity.floorTextView;
                if (floorTextView != null) {
                    floorTextView.setVisibility(View.VISIBLE);
                }
                TextView floorTextView1 = activity.floorTextView;
                if (floorTextView1 != null) {
                    floorTextView1.setText(ozo.getFloor_text());
                }
            }
            SmartRefreshLayout refreshLayout1 = activity.refreshLayout;
            if (refreshLayout1 != null) {
                // Both finish calls run on every record update, ending whichever of the two loads
                // produced this data.
                refreshLayout1.finishRefresh();
            }
            SmartRefreshLayout refreshLayout2 = activity.refreshLayout;
            if (refreshLayout2 != null) {
                refreshLayout2.finishLoadMore();
            }
        }
    }
}
