/*
 * Paged list of withdrawal records for one month. The month comes from the intent's "date" extra,
 * is shown in the header and is sent with pageNum on every record request. Pull-to-refresh resets
 * pageNum to 1 and reloads, and load-more requests the current pageNum. The view model's date and
 * record LiveData go to WithdrawalDetailObserver, and handleCode stops both refresh animations.
 * initData triggers the first load only if initView has already set refreshLayout.
 */
package com.jalrivio.module.earning.withdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter2.HomeMultiTypeAdapter;
import app.adapter2.WithdrawalClickListener;
import app.adapter2.WithdrawalDetailObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class WithdrawalDetailActivity extends OzoBaseActivity {

    /**
     * Refresh sets this back to 1, and onLoadMore sends it unchanged; this class never increases
     * it.
     */
    public int pageNum = 1;
    public String selectedDate = "";
    public SmartRefreshLayout refreshLayout;
    public HomeMultiTypeAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_withdrawal_detail;
    }

    @Override
    public void initData() {
        // String.valueOf keeps selectedDate non-null even when the extra is missing.
        selectedDate = String.valueOf(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.month)).setText(selectedDate);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new WithdrawalClickListener(this, 0));

        refreshLayout = findViewById(R.id.smart_layout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always restarts from the first page of the selected month.
                    pageNum = 1;
                    ((WithdrawalDetailViewModel) getViewModel()).getRecordData(selectedDate, pageNum);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    ((WithdrawalDetailViewModel) getViewModel()).getRecordData(selectedDate, pageNum);
                }
            });
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        }

        // Starts with no data, and the second argument is passed as 1.
        recordAdapter = new HomeMultiTypeAdapter(null, 1);
        // The adapter is attached first, so the empty view has a list to inflate into.
        recyclerView.setAdapter(recordAdapter);
        if (recordAdapter != null) {
            recordAdapter.setEmptyView(R.layout.layout_earning_record_empty);
        }

        if (recordAdapter != null) {
            // The header row is inflated without a parent and added to the adapter above the
            // records.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_earning_withdraw_detail_header, null);
            recordAdapter.addHeaderView(view);
        }
        recyclerView.setAdapter(recordAdapter);

        ((TextView)findViewById(R.id.month)).setOnClickListener(new WithdrawalClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(WithdrawalDetailViewModel.class);
    }

    @Override
    public void initObserver() {
        ((WithdrawalDetailViewModel) getViewModel()).getDateLiveData().observe(this, new WithdrawalDetailObserver(this, 0));
        ((WithdrawalDetailViewModel) getViewModel()).withdrawRecords.observe(this, new WithdrawalDetailObserver(this, 1));
    }

    @Override
    public void handleCode(int what) {
        // The value of what is ignored: any code ends both the refresh and the load-more
        // animation.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
