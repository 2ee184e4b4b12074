/*
 * Shows the wallet summary and a list of wallet records in a pull-to-refresh layout. Three
 * WalletObserver instances, told apart by the ints 0, 1 and 2, handle the wallet data, the record
 * list and the shared "charge_success" event. initData loads the wallet and the records page held
 * in pageIndex, and pull-down refresh goes through a WalletRefreshListener built with this
 * activity. Load-more is turned off, and handleCode closes any load-more in progress whatever code
 * it gets. The public fields let those helpers reach the layout, adapter, page and resume flag.
 */
package com.alroto.ozo.module.main.mine.wallet;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.callbacks.KeyedLiveDataStore;

import main.detailpage.click.GenericClickListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.MultiItemAdapter;

import app.gift.MultiClickListener;

import app.wallet.WalletObserver;
import app.wallet.WalletRefreshListener;

public final class MyWalletOzoActivity extends OzoBaseActivity {

    public SmartRefreshLayout refreshLayout;

    public MultiItemAdapter infoAdapter;

    /**
     * Set true on the first onResume and never cleared here, so it records whether the screen has
     * ever been resumed.
     */
    public boolean resumed = false;
    /**
     * Pages start at 1, so the first records request made by initData is for page 1.
     */
    public int pageIndex = 1;

    @Override
    public Object getLoadTarget() {
        // The refresh layout doubles as the loading target, so loading state covers the wallet
        // list area.
        return findViewById(R.id.refresh_layout);
    }

    @Override
    public void initObserver() {
        ((OzoMyWalletViewModel) getViewModel()).walletLiveData.observe(this, new WalletObserver(this, 0));
        ((OzoMyWalletViewModel) getViewModel()).recordList.observe(this, new WalletObserver(this, 1));
        // A successful charge posted under "charge_success" reaches this screen while it observes,
        // so the wallet can react to the payment.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("charge_success").observe(this, new WalletObserver(this, 2));
    }

    @Override
    public void initData() {
        OzoMyWalletViewModel myWalletVM = (OzoMyWalletViewModel) getViewModel();
        myWalletVM.loadWallet();
        myWalletVM.loadWalletRecords(pageIndex,true);
    }

    @Override
    public void initView() {
        // The title layout is laid out for the immersive status bar, which goes with
        // shouldFitSystemWindows returning false below.
        setImmerseLayout(findViewById(R.id.title_layout));
        findViewById(R.id.iv_back).setOnClickListener(new GenericClickListener(this));
        findViewById(R.id.option).setOnClickListener(MultiClickListener.myWallet);
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.info_list);
        infoAdapter = new MultiItemAdapter(7);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(infoAdapter);
        if(refreshLayout != null) {
            // Only pull-down refresh is offered; records are not paged in by scrolling to the end.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new WalletRefreshListener(this));
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(OzoMyWalletViewModel.class);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        // The root does not fit system windows, leaving the status bar area to the immersive title
        // layout.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_mine_wallet;
    }

    @Override
    public void handleCode(int code) {
        if(refreshLayout != null) {
            // Any code ends a pending load-more, so the footer does not stay stuck in its loading
            // state.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks that the screen has reached the foreground at least once; onResume does not reload
        // data itself.
        resumed = true;
    }

}
