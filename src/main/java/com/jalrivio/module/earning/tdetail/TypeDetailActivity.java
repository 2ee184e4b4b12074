/*
 * Lists paged earning records of one type, for a whole month or for a single day. initData reads
 * the intent: a non-blank dateStr is split into date and day, otherwise date comes from the date
 * extra and day stays "0". The type extra picks the title. initView installs a refresh and
 * load-more listener that calls getRecordData with date, day, pageIndex and the type as text, and
 * initData starts the first refresh. Records come back through recordList to its observer, and
 * handleCode ends both spinners.
 */
package com.jalrivio.module.earning.tdetail;

import android.widget.TextView;

import androidx.camera.view.OwnerBranchObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.earning.adapter.TextLengthUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import adapter.MultiItemAdapter;

import app.init.BackClickListener;

import kotlin.text.StringsKt;

public final class TypeDetailActivity extends OzoBaseActivity {

    public SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with every record request; a refresh sets it back to 1.
     */
    public int pageIndex = 1;
    public String date = "";
    public String dateStr = "";
    /**
     * Stays "0" when no day part is given, which is the whole-month case.
     */
    public String day = "0";
    /**
     * 0 selects the earning-report title, 1 messages and 2 calls, as in the switch in initData;
     * any other value leaves the title unchanged.
     */
    public int detailType;
    public MultiItemAdapter adapter;

    @Override
    public void initObserver() {
        ((TypeDetailViewModel) getViewModel()).recordList.observe(this, new OwnerBranchObserver(this));
    }

    @Override
    public void initData() {
        // A missing extra leaves dateStr null, which the null check below treats as a month query.
        dateStr = this.getIntent().getStringExtra("dateStr");
        detailType = this.getIntent().getIntExtra("type", 0);
        // A blank dateStr is handled the same as a missing one.
        if (dateStr == null || TextLengthUtils.trimmedLength(dateStr) == 0) {
            // String.valueOf yields the text "null" if the date extra is missing as well.
            date = String.valueOf(this.getIntent().getStringExtra("date"));
            ((TextView) findViewById(R.id.month)).setText(date);
        } else {
            // dateStr holds "<date>-<day>"
            date = dateStr.substring(0, StringsKt.indexOf(dateStr, "-", 0, false));

            // Takes everything after the first hyphen, so "A-B-C" gives day "B-C".
            day = dateStr.substring(StringsKt.indexOf(dateStr, "-", 0, false) + 1, dateStr.length());
            ((TextView) findViewById(R.id.month)).setText(dateStr);
        }
        switch (detailType) {
            case 1:
                ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.earning_messages_detail));
                break;
            case 2:
                ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.earning_call_detail));
                break;
            case 0:
                ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.earning_earning_report));
                break;

        }
        // Starts the first load through onRefresh, which resets pageIndex to 1 before requesting.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_record_list;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new BackClickListener(this));
        refreshLayout = findViewById(R.id.smart_layout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                // refresh
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh restarts from the first page.
                    pageIndex = 1;
                    ((TypeDetailViewModel) getViewModel()).getRecordData(date, day, pageIndex, String.valueOf(detailType));
                }

                // load more
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    ((TypeDetailViewModel) getViewModel()).getRecordData(date, day, pageIndex, String.valueOf(detailType));
                }
            });
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter starts without records; its empty view is set below.
        adapter = new MultiItemAdapter(null, 1);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
            recyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            adapter.setEmptyView(R.layout.layout_earning_record_empty);
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(TypeDetailViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        // Loading UI covers the whole activity.
        return this;
    }

    @Override
    public void handleCode(int i) {
        // Load-more and refresh both end whatever code arrives, so neither spinner keeps running
        // after a response.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
