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
     * Page numbers start at 1. A pull-to-refresh resets this to 1 before requesting.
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
        // getStringExtra returns null when "date" is absent. String.valueOf then yields the text
        // "null", so selectedDate is never null.
        selectedDate = String.valueOf(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.month)).setText(selectedDate);
        // autoRefresh fires the onRefresh callback below. The first page therefore loads through
        // the same path as a manual pull.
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
            // A single listener serves both pull-to-refresh and load-more. Both request the
            // selected month with the current pageNum.
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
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
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        recordAdapter = new HomeMultiTypeAdapter(null, 1);
        recordAdapter.bindToRecyclerView(recyclerView);
        if (recordAdapter != null) {
            recordAdapter.setEmptyView(R.layout.layout_earning_record_empty);
        }

        if (recordAdapter != null) {
            // Inflating with a null parent ignores the layout_* attributes on the header's root
            // view.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_earning_withdraw_detail_header, null);
            // Append the header, creating the vertical header container on first use
            if (recordAdapter.mHeaderLayout == null) {
                recordAdapter.mHeaderLayout = new LinearLayout(view.getContext());
                recordAdapter.mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The container spans the full width
                // and is as tall as its headers.
                recordAdapter.mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            }
            int childCount = recordAdapter.mHeaderLayout.getChildCount();
            recordAdapter.mHeaderLayout.addView(view, childCount);
            // Only the first header adds a row at adapter position 0. While an empty view is
            // present, no insert is announced.
            if (recordAdapter.mHeaderLayout.getChildCount() == 1) {
                int position = 0;
                if (recordAdapter.hasEmptyView()) {
                    position = -1;
                }
                if (position != -1) {
                    recordAdapter.notifyItemInserted(position);
                }
            }
        }
        recyclerView.setAdapter(recordAdapter);

        ((TextView)findViewById(R.id.month)).setOnClickListener(new WithdrawalClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(WithdrawalDetailViewModel.class);
    }

    @Override
    public void initObservers() {
        ((WithdrawalDetailViewModel) getViewModel()).statusMessage.observe(this, new WithdrawalDetailObserver(this, 0));
        ((WithdrawalDetailViewModel) getViewModel()).withdrawRecords.observe(this, new WithdrawalDetailObserver(this, 1));
    }

    /**
     * The code value is ignored. Any result stops both the refresh and the load-more indicators,
     * so neither keeps spinning after a request ends.
     */
    @Override
    public void handleCode(int what) {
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
