/*
 * Shows a paged list of earning records filtered by a date and a type taken from the intent.
 * initView builds the RecyclerView with a MultiItemAdapter and an empty layout, and attaches a
 * refresh/load-more listener that asks MyEarningDetailViewModel for data using the date, page and
 * type fields. initData sets both filter labels and calls autoRefresh, which starts the first load
 * through that listener. initObserver attaches EarningDetailObserver cases 0 to 2 to the date,
 * number and records LiveData. handleCode closes both refresh indicators for any code it receives.
 */
package com.jalrivio.module.earning.earningdetail;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.MultiItemAdapter;

import app.earning.ui.EarningDetailClickListener;
import app.earning.ui.EarningDetailObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class MyEarningDetailActivity extends OzoBaseActivity {
    public static final int ZERO = 0;
    public MultiItemAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Date text from the intent; it is shown in tv_select_time and sent with every request.
     */
    public String date = "";
    /**
     * Type filter; 0, 1 and 2 have labels in updateConditionLabel and it is sent as a string, so 1
     * goes out as "1".
     */
    public int type = 0;
    /**
     * One-based page number sent with each request; a refresh sets it back to 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_detail;
    }

    @Override
    public void initObserver() {
        ((MyEarningDetailViewModel)(getViewModel())).dateLiveData.observe(this, new EarningDetailObserver(this, ZERO));
        ((MyEarningDetailViewModel)(getViewModel())).numberLiveData.observe(this, new EarningDetailObserver(this, 1));
        ((MyEarningDetailViewModel)(getViewModel())).recordsLiveData.observe(this, new EarningDetailObserver(this, 2));
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        // A missing date extra becomes the text "null" through String.valueOf and is both shown
        // and requested as such.
        date = String.valueOf(getIntent().getStringExtra("date"));
        updateConditionLabel(type);
        ((TextView) findViewById(R.id.tv_select_time)).setText(date);
        // autoRefresh runs only if initView has already found smart_layout; otherwise no first
        // load starts from here.
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new EarningDetailClickListener(this, ZERO));
        ((TextView) findViewById(R.id.tv_select_time)).setOnClickListener(new EarningDetailClickListener(this, 1));
        ((TextView) findViewById(R.id.tv_select_condition)).setOnClickListener(new EarningDetailClickListener(this, 2));
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        AppCompatTextView emptyTextView = (AppCompatTextView) findViewById(R.id.tv_no_detail);
        AppCompatImageView emptyImageView = (AppCompatImageView) findViewById(R.id.iv_no_detail);
        this.adapter = new MultiItemAdapter(null, 1);
        if (recyclerView != null) {
            // The adapter goes onto the list further down in this method, after the empty layout
            // has been set.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        MultiItemAdapter multiItemAdapter = this.adapter;
        if (multiItemAdapter != null) {
            recyclerView.setAdapter(multiItemAdapter);
        }

        MultiItemAdapter multiItemAdapter3 = this.adapter;
        if (multiItemAdapter3 != null) {
            multiItemAdapter3.setEmptyView(R.layout.layout_earning_record_empty);
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Resetting before the call makes every pull-to-refresh ask for the first
                    // page, whatever was loaded before.
                    MyEarningDetailActivity.this.page = 1;
                    ((MyEarningDetailViewModel) (MyEarningDetailActivity.this.getViewModel())).getDetailData(
                            MyEarningDetailActivity.this.date, MyEarningDetailActivity.this.page,
                            String.valueOf(MyEarningDetailActivity.this.type));
                }

                // Sends the page field as it stands; this listener does not change it.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    ((MyEarningDetailViewModel) (MyEarningDetailActivity.this.getViewModel())).getDetailData(
                            MyEarningDetailActivity.this.date, MyEarningDetailActivity.this.page,
                            String.valueOf(MyEarningDetailActivity.this.type));
                }
            });
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(MyEarningDetailViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        // Loading is shown against the whole activity rather than a sub-view.
        return this;
    }

    /**
     * Ignores the code's value and ends both the refresh and the load-more indicator, so neither
     * spinner stays visible, whichever one was started.
     */
    @Override
    public void handleCode(int code) {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
        if (smartRefreshLayout2 != null) {
            smartRefreshLayout2.finishLoadMore();
        }
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    /**
     * 根据type更新类型的文本显示
     */
    public final void updateConditionLabel(int type) {
        // Types outside 0 to 2 match no case and leave the condition label unchanged.
        switch (type) {
            case 0:
                ((TextView) findViewById(R.id.tv_select_condition)).setText(
                        getString(R.string.earning_type_all)
                );
                break;
            case 1:
                ((TextView) findViewById(R.id.tv_select_condition)).setText(
                        getString(R.string.earning_type_messages)
                );
                break;
            case 2:
                ((TextView) findViewById(R.id.tv_select_condition)).setText(
                        getString(R.string.earning_type_video_call)
                );
                break;
        }
    }

}
