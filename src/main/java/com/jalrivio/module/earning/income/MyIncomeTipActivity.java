/*
 * Static tip page for income that only shows its layout, makes the title bar immersive and closes
 * through the back button. It loads no data and registers no observers. createViewModel still
 * returns a MyIncomeViewModel, though no method here reads from it.
 */
package com.jalrivio.module.earning.income;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import earning.ui.MyIncomeViewModel;

import app.init.BackClickListener;

public final class MyIncomeTipActivity extends OzoBaseActivity {

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_income_tip;
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        // The back icon is the only interactive view wired on this page.
        findViewById(R.id.back_iv).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(MyIncomeViewModel.class);
    }

    @Override
    public Object getLoadTarget() {
        View viewById = findViewById(R.id.loading_layout);
        // Loading UI goes on loading_layout when present, otherwise on the activity.
        return viewById == null ? this : viewById;
    }

    @Override
    public void handleCode(int i) {

    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
