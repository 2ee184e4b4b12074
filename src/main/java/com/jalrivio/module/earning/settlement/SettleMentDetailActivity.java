/*
 * Shows settlement salary records for one date and loads them only through pull-to-refresh.
 * initView stores the date label, footer and refresh layout in fields. initData can then show the
 * intent's date and call autoRefresh, whose SettlementRefreshListener issues the request. Two
 * SettlementObserver instances, told apart by index, react to date and salary-record updates from
 * SettlementDetailViewModel. handleCode stops the refresh spinners once a response code arrives.
 * The listener and observer helpers each receive this activity and can reach its public fields.
 */
package com.jalrivio.module.earning.settlement;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.settlement.ui.SettlementRecordAdapter;
import app.settlement.ui.SettlementClickListener;
import app.settlement.ui.SettlementDetailViewModel;
import app.settlement.ui.SettlementObserver;
import app.settlement.ui.SettlementRefreshListener;

public final class SettleMentDetailActivity extends OzoBaseActivity {
    /**
     * Page counter starting at 1; nothing in this class changes it.
     */
    public int currentPage = 1;
    /**
     * Empty until initData copies the intent's date into it.
     */
    public String currentDate = "";
    public AppCompatTextView dateTextView;
    public AppCompatTextView floorTextView;
    public SmartRefreshLayout refreshLayout;
    public SettlementRecordAdapter adapter;

    @Override
    public void initObserver() {
        ((SettlementDetailViewModel) getViewModel()).dateLiveData.observe(this, new SettlementObserver(this, 0));
        ((SettlementDetailViewModel) getViewModel()).salaryRecordLiveData.observe(this, new SettlementObserver(this, 1));
    }

    @Override
    public void initData() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so currentDate is never null.
        String dateStr = String.valueOf(getIntent().getStringExtra("date"));
        currentDate = dateStr;
        if (dateTextView != null) {
            dateTextView.setText(dateStr);
        }
        if (refreshLayout != null) {
            // If initView has not run yet, refreshLayout is null and no load starts here;
            // otherwise this starts the first load through the refresh listener set in initView.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new SettlementClickListener(this, 0));
        dateTextView = findViewById(R.id.tv_select_time);
        floorTextView = findViewById(R.id.tv_footer);
        findViewById(R.id.tv_select_time).setOnClickListener(new SettlementClickListener(this, 1));
        findViewById(R.id.tv_instruction).setOnClickListener(new SettlementClickListener(this, 2));

        refreshLayout = findViewById(R.id.smart_layout);

        RecyclerView recyView = findViewById(R.id.recycler_view);
        adapter = new SettlementRecordAdapter();
        if (recyView != null) {
            recyView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (adapter != null) {
            recyView.setAdapter(adapter);
        }
        if (adapter != null) {
            // The adapter shows this layout when there are no settlement records.
            adapter.setEmptyView(R.layout.layout_earning_record_empty);
        }
        if (recyView != null) {
            recyView.setAdapter(adapter);
        }
        if (refreshLayout != null) {
            // Load-more is turned off, so records arrive only through refreshes.
            refreshLayout.setEnableLoadMore(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SettlementRefreshListener(this));
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(SettlementDetailViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        // Loading UI covers the whole activity.
        return this;
    }

    @Override
    public void handleCode(int i) {
        // Both spinners stop whatever the code is, so a failed request does not leave the
        // indicator running.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
