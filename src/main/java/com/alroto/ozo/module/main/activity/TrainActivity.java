/*
 * Shows a training screen with a back button and a start-study button, and uses the
 * SmartRefreshLayout as a hidden gesture instead of for loading data. Every pull is finished at
 * once. Two refresh pulls within 2000 ms open a DeleteAllProfileDialog, and two load-more pulls
 * within that time open a TrainListFragment, but only when userRole is "main", "manage" or
 * "admin". onResume fetches switch settings on each resume and posts them into setSwitch, which
 * initData observes. No code in this class assigns userRole, so while it stays null the load-more
 * gesture opens nothing.
 */
package com.alroto.ozo.module.main.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.main.ui.DeleteAllProfileDialog;
import app.main.ui.LiveDataObserver;
import app.main.ui.MatchEventObserver;
import app.main.ui.TrainClickListener;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.fragment.TrainListFragment;
import com.alroto.ozo.module.main.viewmodel.TrainViewModel;
import kotlin.Unit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import retrofit2.Retrofit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class TrainActivity extends OzoBaseActivity {
    public static final int defaultCode = 0;

    public SmartRefreshLayout refreshLayout;

    /**
     * Time of the last load-more pull that did not open the list; it starts at 0, so the first
     * pull only records the time.
     */
    public long lastLoadTime;

    public long lastRefreshTime;

    public String userRole;

    public TrainActivity() {
        super();
        new LinkedHashMap();
    }

    @Override
    public void initObserver() {
        ((TrainViewModel)getViewModel()).delProfileAnswerResult.observe(this, MatchEventObserver.trainListener);
    }

    @Override
    public void initData() {
        ((TrainViewModel)getViewModel()).setSwitch.observe(this, new LiveDataObserver(this));
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public void initView() {
        ((AppCompatImageView)findViewById(R.id.iv_black)).setOnClickListener(new TrainClickListener(this, 0));
        ((AppCompatTextView)findViewById(R.id.tv_title)).setText(R.string.start_study);
        ((AppCompatTextView)findViewById(R.id.btn_start_study)).setOnClickListener(new TrainClickListener(this, 1));
        this.refreshLayout = (SmartRefreshLayout)findViewById(R.id.refresh_layout);
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if(smartRefreshLayout != null) {
            // A 10 ms rebound makes the layout snap back almost at once, so the pull never looks
            // like a real refresh.
            smartRefreshLayout.setReboundDuration(10);
        }
        if(smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayoutRef) {
                    SmartRefreshLayout smartRefreshLayout = TrainActivity.this.refreshLayout;
                    if(smartRefreshLayout != null) {
                        // Finishing first stops the refresh indicator whether or not the dialog
                        // opens.
                        smartRefreshLayout.finishRefresh();
                    }
                    // A second pull within two seconds opens the dialog
                    long currentTime = System.currentTimeMillis();
                    // lastRefreshTime is not updated when the dialog opens. For example, pulls at
                    // 5000 and 6500 ms open it, and a pull at 7000 ms opens it again, because it
                    // is still within 2000 ms of 5000.
                    if(currentTime - TrainActivity.this.lastRefreshTime < 2000L) {
                        new DeleteAllProfileDialog(TrainActivity.this).show();
                        return;
                    }
                    TrainActivity.this.lastRefreshTime = currentTime;
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayoutRef) {
                    SmartRefreshLayout smartRefreshLayout = TrainActivity.this.refreshLayout;
                    if(smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    long currentTime = System.currentTimeMillis();
                    // Uses its own timestamp, separate from the refresh gesture, so a refresh pull
                    // followed by a load-more pull does not count as a double pull.
                    if(currentTime - TrainActivity.this.lastLoadTime < 2000L) {
                        if(Intrinsics.areEqual(TrainActivity.this.userRole, "main") || Intrinsics.areEqual(TrainActivity.this.userRole, "manage") || Intrinsics.areEqual(TrainActivity.this.userRole, "admin")) {
                            DialogFragment trainListFragment = new TrainListFragment();
                            FragmentManager supportFragmentManager = TrainActivity.this.getSupportFragmentManager();
                            try {
                                Intrinsics.checkNotNull(supportFragmentManager);
                                // Showing a DialogFragment commits a fragment transaction, which
                                // throws IllegalStateException after the activity state is saved;
                                // it is caught here so the gesture cannot crash the screen.
                                trainListFragment.show(supportFragmentManager, "TrainList");
                            }
                            catch(IllegalStateException illegalStateException) {
                                illegalStateException.printStackTrace();
                            }
                        }
                        return;
                    }
                    TrainActivity.this.lastLoadTime = currentTime;
                }
            });
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        return (TrainViewModel)new ViewModelProvider(this).get(TrainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_training;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrainViewModel model = (TrainViewModel)getViewModel();
        Retrofit retrofit = RetrofitHolder.retrofit;
        // A null shared Retrofit instance fails the resume with IllegalStateException instead of
        // skipping the request.
        if(retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The response goes into setSwitch through postValue, which can be called from any thread,
        // and the LiveDataObserver added in initData receives it.
        model.requestShowFailed(model.applyIoMainTo(retrofit.create(OzoApi.class).getSwitchSettings()), data -> {
            model.setSwitch.postValue(data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object getLoadTarget() {
        return this;
    }
}
