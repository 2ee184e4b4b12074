/*
 * Static withdrawal status screen. It shows its layout under an immersive title bar, and the back
 * button is handled by DispatchClickListener. It loads no data, observes nothing and ignores
 * handleCode, while still creating WithdrawalDetailViewModel as its view model.
 */
package com.jalrivio.module.earning.withdrawal;

import androidx.lifecycle.ViewModelProvider;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.init.DispatchClickListener;

public final class WithdrawProgressActivity extends OzoBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_withdrawal_status;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.back_iv).setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(WithdrawalDetailViewModel.class);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void handleCode(int what) {

    }

    @Override
    public Object getLoadTarget() {
        // Loading state covers the whole activity.
        return this;
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

}
