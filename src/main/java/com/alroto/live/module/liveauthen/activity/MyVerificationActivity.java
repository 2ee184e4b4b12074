/*
 * Lists verification items in a RecyclerView backed by HomeMultiTypeAdapter. initData asks
 * LiveCheckResultViewModel for the verification info. initObserver hands the view model's
 * verificationResult and the keyed "liveDataBusVerificationUpdate" stream to VerificationObserver
 * in modes 0 and 1; each observer receives this activity and so can reach the public recyclerView,
 * adapter and tipContentView fields. Item-child clicks go to DispatchListener and the back icon to
 * DispatchClickListener.
 */
package com.alroto.live.module.liveauthen.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.HomeMultiTypeAdapter;

import app.pay.callbacks.KeyedLiveDataStore;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alroto.live.module.liveauthen.R;
import com.alroto.live.module.liveauthen.viewModel.LiveCheckResultViewModel;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;

import app.ui.dispatch.DispatchListener;

import app.pelrilio.listener.VerificationObserver;

import app.earning.adapter.TextLengthUtils;

import app.init.DispatchClickListener;

@Route(path = "/liveauthen/verification")
public final class MyVerificationActivity extends OzoBaseActivity {
    public RecyclerView recyclerView;
    public HomeMultiTypeAdapter adapter;
    public TextView tipContentView;

    public final static int INIT_VALUE = 0;
    @Autowired(name = "check")
    public String checkStatus = "";
    @Autowired(name = "content")
    public String checkContent = "";

    @Override
    public void initObserver() {
        ((LiveCheckResultViewModel) this.getViewModel()).verificationResult.observe(this, new VerificationObserver(this, 0));
        // The stream is looked up by its string key in a shared store, so any code posting under
        // the same key reaches this observer.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusVerificationUpdate").observe(this, new VerificationObserver(this, 1));
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        String status = checkStatus;
        // Same blank fallback as the result screen: a missing "check" extra becomes the text
        // "null".
        if (status == null || TextLengthUtils.trimmedLength(status) == 0) {
            this.checkStatus = String.valueOf(intent.getStringExtra("check"));
        }

        ((LiveCheckResultViewModel) this.getViewModel()).getVerificationInfo();
    }

    @Override
    public void initView() {
        this.setImmerseLayout(this.findViewById(R.id.title_layout));
        ((AppCompatImageView) this.findViewById(R.id.back_iv)).setOnClickListener(new DispatchClickListener(this));
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        this.tipContentView = (TextView) this.findViewById(R.id.tip_content);
        RecyclerView list = this.recyclerView;
        // The list is null-checked because findViewById returns null when the id is absent from
        // the layout. The adapter is still built, but then it is never attached.
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        HomeMultiTypeAdapter newAdapter = new HomeMultiTypeAdapter(1);
        this.adapter = newAdapter;
        newAdapter.setOnItemChildClickListener(new DispatchListener(this));
        list = this.recyclerView;
        if (list != null) {
            list.setAdapter(newAdapter);
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        // ViewModelProvider scoped to this activity hands back the same instance across
        // configuration changes.
        return (LiveCheckResultViewModel) new ViewModelProvider(this).get(LiveCheckResultViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_verification;
    }

    @Override
    public Object getLoadTarget() {
        Object loadingLayout = this.findViewById(R.id.loading_layout);
        // Loading UI targets the loading_layout view when the layout has one, and otherwise the
        // activity itself.
        return loadingLayout == null ? this : loadingLayout;
    }

    @Override
    public void handleCode(int message) {
    }

    @Override
    public boolean shouldFitSystemWindows() {
        // Answers false to the base class's fit-system-windows query.
        return false;
    }

}
