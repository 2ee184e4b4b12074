/*
 * Lists the auto greetings in a swipeable list. initView builds the adapter, swipe menu and
 * toolbar buttons, initData asks GreetListViewModel for the list, and initObserver feeds four
 * LiveData sources into GreetListObserver, told apart by index. Three sources come from the view
 * model. The fourth is the shared "liveDataBusHiAddSuccess" entry in KeyedLiveDataStore, the key
 * the edit screen signals on a result, so a greeting added there reaches this list. Any audio
 * still playing through AudioPlayManager is stopped on destroy.
 */
package com.jalrivio.module.greet.list;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrivio.module.greet.R;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.greet.GreetItemClickListener;
import app.greet.GreetListObserver;
import app.greet.GreetToolbarClickListener;
import app.pay.callbacks.KeyedLiveDataStore;
import app.greet.GreetingListAdapter;

import io.rong.imkit.manager.AudioPlayManager;

/**
 * 自动语音问候列表
 */
@Route(path = "/greet/list")
public final class ActivityAutoGreetingList extends OzoBaseActivity {

    /**
     * All these view fields are assigned in initView and are null before it.
     */
    public View emptyLayout, titleLayout;
    public TextView titleTv, topTv;
    public SwipeRecyclerView greetingList;
    public GreetingListAdapter greetingAdapter;
    public TextView messageCountTip;


    @Override
    public void initData() {
        GreetListViewModel viewModel = (GreetListViewModel) this.getViewModel();
        // The list stays empty until greetList emits the loaded data.
        viewModel.loadGreetList();
    }

    @Override
    public Object getLoadTarget() {
        // Loading UI goes to loading_layout if it is present, and otherwise to the activity.
        Object loadingLayout = this.findViewById(R.id.loading_layout);
        if (loadingLayout == null) {
            loadingLayout = this;
        }
        return loadingLayout;
    }

    @Override
    public void initView() {
        this.setImmerseLayout(this.findViewById(R.id.title_layout));
        this.greetingList = (SwipeRecyclerView) this.findViewById(R.id.greeting_list);
        this.emptyLayout = this.findViewById(R.id.empty_layout);
        this.titleLayout = this.findViewById(R.id.title_layout);
        this.titleTv = (TextView) this.findViewById(R.id.title_tv);
        this.topTv = (TextView) this.findViewById(R.id.top_tv);
        this.messageCountTip = (TextView) this.findViewById(R.id.message_count_tip);
        // The child click listener is set before the adapter is stored and attached, so rows
        // respond from their first bind.
        GreetingListAdapter commentVoiceAdapter = new GreetingListAdapter();
        commentVoiceAdapter.setOnItemChildClickListener(new GreetItemClickListener(this, 0));
        this.greetingAdapter = commentVoiceAdapter;
        GreetingListAdapter adapter = this.greetingAdapter;
        SwipeRecyclerView recyclerView = this.greetingList;
        // If the list view is missing, nothing is attached, but the toolbar buttons below are
        // still wired.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter learns its RecyclerView in setAdapter (BRVAH's onAttachedToRecyclerView).
            // The same callback class is reused with index 1 for the swipe menu and 2 for menu
            // clicks; 0 is the item click.
            recyclerView.setSwipeMenuCreator(new GreetItemClickListener(this, 1));
            recyclerView.setOnItemMenuClickListener(new GreetItemClickListener(this, 2));
            recyclerView.setAdapter(adapter);
        }
        this.findViewById(R.id.btn_add).setOnClickListener(new GreetToolbarClickListener(this, 0));
        this.findViewById(R.id.back_iv).setOnClickListener(new GreetToolbarClickListener(this, 1));
    }

    @Override
    public OzoBaseVM createViewModel() {
        return (GreetListViewModel) new ViewModelProvider(this).get(GreetListViewModel.class);
    }

    @Override
    public void onDestroy() {
        // The check means stopPlay runs only when AudioPlayManager reports playback. It runs
        // before super.onDestroy so that audio does not outlive the screen.
        if (AudioPlayManager.getInstance().isPlaying()) {
            AudioPlayManager.getInstance().stopPlay();
        }
        super.onDestroy();
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void handleCode(int code) {

    }

    @Override
    public void initObserver() {
        GreetListViewModel viewModel = (GreetListViewModel) getViewModel();
        // The indices pick the observer's branch: 0 for the deleted position, 1 for the updated
        // position, 2 for the full list and 3 for the add-success signal.
        viewModel.deletePosition.observe(this, new GreetListObserver(this, 0));
        viewModel.updatePosition.observe(this, new GreetListObserver(this, 1));
        viewModel.greetList.observe(this, new GreetListObserver(this, 2));
        // The store is reached through getInstance(), so the same keyed entry is visible to any
        // screen that uses the key.
        KeyedLiveDataStore keyedLiveDataStore = KeyedLiveDataStore.getInstance();
        LiveData<Object> liveData = keyedLiveDataStore.getOrCreateLiveData("liveDataBusHiAddSuccess");
        liveData.observe(this, new GreetListObserver(this, 3));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_list;
    }
}
