/*
 * Shows the anchor guide list and fills it from the view model. initView wires the back button and
 * gives the list a linear layout and an adapter that shows the empty guide layout when it has no
 * rows. initObserver passes each change in the view model's items to a LiveDataObserver built with
 * this activity, and initData sets the loading state to "loading" before requesting the guide
 * data.
 */
package com.alroto.ozo.module.main.mine.guide.list;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import main.detailpage.click.GenericClickListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;

import anchor.guide.AnchorGuideAdapter;

import app.main.ui.LiveDataObserver;


public final class AnchorGuideHomeOzoActivity extends OzoBaseActivity  {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;
    public AnchorGuideAdapter adapter;

    @Override
    public Object getLoadTarget() {
        // Falls back to the activity itself when the layout has no loading_layout view, so the
        // result is never null.
        View loadingRoot = findViewById(R.id.loading_layout);
        return loadingRoot != null ? loadingRoot : this;
    }

    @Override
    public void initObserver() {
        ((OzoAnchorGuideHomeViewModel) getViewModel()).getItems().observe(this, new LiveDataObserver(this));
    }

    @Override
    public void initData() {
        ((OzoAnchorGuideHomeViewModel) getViewModel()).getRequestStatusChange().getShowLoading().setValue("loading");
        ((OzoAnchorGuideHomeViewModel) getViewModel()).getGuideData();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new GenericClickListener(this));
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new AnchorGuideAdapter();
        // The list is set up only if the layout holds recycler_view; without it the adapter is
        // still created but never attached.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        if (adapter != null) {
            // When the guide list comes back empty, the adapter shows the empty guide view.
            adapter.setEmptyView(R.layout.layout_guide_empty);
        }
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to this activity through ViewModelProvider, so a recreated activity gets the same
        // view model and its data back.
        return new ViewModelProvider(this).get(OzoAnchorGuideHomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_mine_anchor_guide_home;
    }
}
