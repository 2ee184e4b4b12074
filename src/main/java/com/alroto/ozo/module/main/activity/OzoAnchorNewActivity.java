package com.alroto.ozo.module.main.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.AnchorChangeObserver;
import app.main.ui.AnchorListListener;
import app.main.ui.DismissClickListener;
import app.util.ImmersiveBarHelper;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.anchorlist.OzoAnchorViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.MultiItemAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Teacher list screen. Pull-to-refresh and load-more callbacks are empty, so the list is fetched
 * once in initData.
 */
public final class OzoAnchorNewActivity extends OzoBaseActivity {
    public MultiItemAdapter adapter;
    public String keyword;
    public SmartRefreshLayout refreshLayout;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public Object getLoadTarget() {
        return this;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public int getLayoutId() {
        return R.layout.activity_anchor_list;
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public OzoBaseVM createViewModel() {
        return (OzoAnchorViewModel) new ViewModelProvider(this).get(OzoAnchorViewModel.class);
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void observeData() {
        ((OzoAnchorViewModel) getViewModel()).delManageData.observe(this, new AnchorChangeObserver(this, 0));
        ((OzoAnchorViewModel) getViewModel()).teacherListData.observe(this, new AnchorChangeObserver(this, 1));
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initData() {
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.list_teacher));
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            // Turns off one of the layout's built-in behaviours. M is also cleared directly, since
            // no setter is used for that flag.
            smartRefreshLayout.setEnableLoadMore(false);
        }
        SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
        if (smartRefreshLayout2 != null) {
            smartRefreshLayout2.setEnableLoadMore(false);
        }
        // The adapter must be attached before getTeacherList, so the observer has an adapter to
        // fill when the data arrives.
        this.adapter = new MultiItemAdapter(5);
        ((RecyclerView) findCachedView(R.id.recycler_view)).setAdapter(this.adapter);
        ((OzoAnchorViewModel) getViewModel()).getTeacherList();
        MultiItemAdapter multiItemAdapter = this.adapter;
        if (multiItemAdapter != null) {
            multiItemAdapter.itemClickListener = new AnchorListListener(this, 0);
        }
        // Checks the same local as the line above; both listeners are set only when the adapter
        // exists.
        if (multiItemAdapter != null) {
            multiItemAdapter.itemChildClickListener = new AnchorListListener(this, 1);
        }
    }

    @Override // com.alroto.ozo.libozocommon.base.OzoBaseActivity
    public void initView() {
        ImmersiveBarHelper.setStatusBarColor(this, -1, 0);
        // Vertical list (orientation 1) that is not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) findCachedView(R.id.recycler_view)).setLayoutManager(linearLayoutManager);
        ((AppCompatImageView) findViewById(R.id.iv_black)).setOnClickListener(new DismissClickListener(this));
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = smartRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
        }
    }
    @Override
    public void handleCode(int code) {
    }

    /**
     * Same lookup as in the Gcash screen: the first non-null result per id is cached, and a
     * missing id returns null without being stored.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View internal = map.get(Integer.valueOf(id));
        if (internal == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                internal = findViewById;
            } else {
                internal = null;
            }
        }
        return internal;
    }
}
