/*
 * Screen for the user's income wallet. initData asks the view model for wallet data, and initView
 * wires the title buttons, the country selector and the withdraw button to WalletClickListener,
 * each with its own integer code, and puts withdraw channels in a RecyclerView. initObserver
 * routes four view-model LiveData fields and three keyed-store entries to WalletObserver, each
 * with its own code. updateVerifyState switches between the verified and unverified views. When
 * verified, it passes the wallet's stored region to showRegion, which fetches withdraw channels
 * for any region that has a non-empty sn.
 */
package com.jalrivio.module.earning.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrivio.module.earning.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.AnchorWalletDataOzo;
import com.alroto.ozo.libozocommon.bean.WithdrawRegionItemData;

import app.ui.click.WalletClickListener;
import app.ui.click.WalletObserver;
import app.ui.click.WithdrawChannelAdapter;

import app.ui.dispatch.DispatchListener;

import image.GlideImageLoader;

import app.pay.callbacks.KeyedLiveDataStore;

public final class MyIncomeWalletActivity extends OzoBaseActivity {
    public static final int initialCode = 0;

    /**
     * Channel list adapter, created in initView, so it stays null until initView has run.
     */
    public WithdrawChannelAdapter regionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning_income_wallet;
    }

    @Override
    public void initData() {
        ((MyIncomeWalletViewModel) getViewModel()).getWalletData();
    }

    @Override
    public void initView() {
        setImmerseLayout(findViewById(R.id.title_layout));
        // All five buttons share one listener class, told apart by code: 0 back, 1 right text, 2
        // phone unbind, 3 country arrow, 4 withdraw.
        findViewById(R.id.back_iv).setOnClickListener(new WalletClickListener(this, 0));
        findViewById(R.id.right_tv).setOnClickListener(new WalletClickListener(this, 1));
        findViewById(R.id.phone_unbind).setOnClickListener(new WalletClickListener(this, 2));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        regionAdapter = new WithdrawChannelAdapter();
        recyclerView.setAdapter(regionAdapter);

        findViewById(R.id.country_arrow).setOnClickListener(new WalletClickListener(this, 3));
        findViewById(R.id.withdraw_btn).setOnClickListener(new WalletClickListener(this, 4));

        if (regionAdapter != null) {
            // Clicks on child views inside channel rows go to DispatchListener, which is given
            // this activity.
            regionAdapter.setOnItemChildClickListener(new DispatchListener(this));
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(MyIncomeWalletViewModel.class);
    }

    @Override
    public void initObserver() {
        ((MyIncomeWalletViewModel) getViewModel()).walletData.observe(this, new WalletObserver(this, 0));
        ((MyIncomeWalletViewModel) getViewModel()).withdrawChannel.observe(this, new WalletObserver(this, 1));
        // These entries come from the shared store's single instance by key string, not from the
        // view model. Observer codes run 0 through 6 in the order the sources are registered.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("region_data").observe(this, new WalletObserver(this, 2));

        ((MyIncomeWalletViewModel) getViewModel()).withdrawChannelItem.observe(this, new WalletObserver(this, 3));
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusBindVerifyCode").observe(this, new WalletObserver(this, 4));
        ((MyIncomeWalletViewModel) getViewModel()).withdrawResult.observe(this, new WalletObserver(this, 5));
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("channel_change_data").observe(this, new WalletObserver(this, 6));
    }

    @Override
    public void handleCode(int what) {
    }

    /**
     * An empty sn means no region is chosen: the prompt text is shown, and neither the icon nor
     * the channels are loaded. Otherwise the name and icon are shown and channels are requested
     * for that sn. A null sn would throw on length().
     */
    public final void showRegion(WithdrawRegionItemData item) {
        if (item.getSn().length() == 0) {
            ((TextView) findViewById(R.id.country_name)).setText(getString(R.string.earning_select_country));
        } else {
            ((TextView) findViewById(R.id.country_name)).setText(item.getName());
            GlideImageLoader.getInstance().loadImage(getMContext(), item.getIcon(), (ImageView) findViewById(R.id.country_icon));
            ((MyIncomeWalletViewModel) getViewModel()).getWithdrawChannel(item.getSn());
        }
    }

    public final void updateVerifyState(String verify_state) {
        View verifiedViews = findViewById(R.id.verified_views);
        View tips = findViewById(R.id.tips);
        View phoneUnbind = findViewById(R.id.phone_unbind);
        // The constant comes first, so a null verify_state falls through to the unverified branch
        // instead of throwing.
        if ("1".equals(verify_state)) {
            verifiedViews.setVisibility(View.VISIBLE);
            tips.setVisibility(View.GONE);
            phoneUnbind.setVisibility(View.GONE);
            // Wallet data may not have arrived yet, so each read of the current value is
            // null-checked separately.
            AnchorWalletDataOzo value = ((MyIncomeWalletViewModel) getViewModel()).walletData.getValue();
            String region = null;
            String regionIcon = null;
            if (value != null) {
                region = value.getRegion();
            }
            value = ((MyIncomeWalletViewModel) getViewModel()).walletData.getValue();
            if (value != null) {
                regionIcon = value.getRegion_icon();
            }
            // String.valueOf keeps null region fields from being passed as null into the item.
            showRegion(new WithdrawRegionItemData(false, String.valueOf(regionIcon), "", String.valueOf(region), ""));
        } else {
            verifiedViews.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            phoneUnbind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object getLoadTarget() {
        // Loading state is shown in loading_layout if the layout has one, otherwise over the whole
        // activity.
        Object loadTarget = findViewById(R.id.loading_layout);
        if (loadTarget == null) {
            loadTarget = this;
        }
        return loadTarget;
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }
}
