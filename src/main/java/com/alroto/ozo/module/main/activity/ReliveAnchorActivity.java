/*
 * Lists entries that can be released, backed by ReliveAnchorViewModel. initView sets up the
 * one-key release button and the back button. It also builds a vertical RecyclerView with a
 * MultiItemAdapter that has an empty-state layout and forwards item child clicks to a
 * DispatchListener. initData asks the view model for the list through getManageRemoveList, and the
 * results come back through relieveAnchorResult and removeAnchorResult, each watched by a
 * ReliveAnchorObserver given this activity and selector 0 or 1. Loading is tied to the
 * loading_layout view rather than to the activity.
 */
package com.alroto.ozo.module.main.activity;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.DispatchListener;
import app.main.ui.ReliveAnchorObserver;
import app.main.ui.RemoveAnchorClickListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.RelieveAnchorBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.ReliveAnchorViewModel;

import adapter.MultiItemAdapter;

public final class ReliveAnchorActivity extends OzoBaseActivity {
    public static final int initialType = 0;
    public MultiItemAdapter adapter;
    public RelativeLayout oneKeyLayout;
    public AppCompatTextView unbindTipView;
    public RelieveAnchorBean relieveAnchorBean;

    /**
     * The view is looked up on every call, so this returns null when called before the content
     * layout is set or when the layout has no loading_layout.
     */
    @Override
    public Object getLoadTarget() {
        return findViewById(R.id.loading_layout);
    }

    @Override
    public void initObserver() {
        ((ReliveAnchorViewModel) getViewModel()).relieveAnchorResult.observe(this, new ReliveAnchorObserver(this, 0));
        ((ReliveAnchorViewModel) getViewModel()).removeAnchorResult.observe(this, new ReliveAnchorObserver(this, 1));
    }

    @Override
    public void initData() {
        ((ReliveAnchorViewModel) getViewModel()).getManageRemoveList();
    }

    @Override
    public void initView() {
        ((AppCompatTextView) findViewById(R.id.tv_title)).setText(getString(R.string.remove_bind));
        oneKeyLayout = findViewById(R.id.oneKey_layout);
        unbindTipView = findViewById(R.id.id_unbing_tip);
        // This button, like remove_anchor below, is used without a null check, so the layout must
        // define both ids.
        AppCompatTextView oneKeyButton = findViewById(R.id.one_key_remove);
        oneKeyButton.setText(oneKeyButton.getContext().getString(R.string.one_release));
        // The one-key button gets selector 0 and the back button gets selector 1 of the same
        // listener class, which receives this activity.
        oneKeyButton.setOnClickListener(new RemoveAnchorClickListener(this, 0));
        findViewById(R.id.iv_black).setOnClickListener(new RemoveAnchorClickListener(this, 1));
        RecyclerView recyclerView = findViewById(R.id.remove_anchor);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MultiItemAdapter(4);
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new DispatchListener(this));
        }
        if (adapter != null) adapter.setEmptyView(R.layout.layout_earning_record_empty);
    }


    @Override
    public void handleCode(int code) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_anchor;
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(ReliveAnchorViewModel.class);
    }
}
