/*
 * Task center screen made of a tab indicator, a page view and a tip area. Three TaskCenterObserver
 * instances, told apart by the ints 0, 1 and 2, handle the view model's task types and two events
 * from the shared keyed store: "liveDataBusTaskNotice" and "liveDataBusTaskTypeUpdate". The
 * observers get this activity, so they reach the views through its public fields, which initView
 * must have filled first. initData asks the view model to load the task types, and onDestroy stops
 * every task countdown in the shared countdown manager.
 */
package com.alroto.ozo.module.main.mine.task;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.pay.callbacks.KeyedLiveDataStore;

import main.detailpage.click.GenericClickListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.viewmodel.OzoMyTaskCenterViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.task.TaskCenterObserver;

public final class MyTaskCenterOzoActivity extends OzoBaseActivity  {
    public static final int DEFAULT_VALUE = 0;

    public View tipLayout;
    public TextView tipContentView;
    public ViewPager2 taskViewPager;
    public MagicIndicator taskTabIndicator;

    @Override
    public Object getLoadTarget() {
        // Uses loading_layout when the layout has it, otherwise the activity itself, so the result
        // is never null.
        View loadingRoot = findViewById(R.id.loading_layout);
        return loadingRoot != null ? loadingRoot : this;
    }

    @Override
    public void initObserver() {
        ((OzoMyTaskCenterViewModel) getViewModel()).taskTypeData.observe(this, new TaskCenterObserver(this, 0));
        // Events are matched by key string, so a sender must post under exactly the same string
        // for these observers to react.
        KeyedLiveDataStore eventBus = KeyedLiveDataStore.getInstance();
        eventBus.getOrCreateLiveData("liveDataBusTaskNotice").observe(this, new TaskCenterObserver(this, 1));
        eventBus.getOrCreateLiveData("liveDataBusTaskTypeUpdate").observe(this, new TaskCenterObserver(this, 2));
    }

    @Override
    public void initData() {
        ((OzoMyTaskCenterViewModel) getViewModel()).loadTaskTypes();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new GenericClickListener(this));
        tipLayout = findViewById(R.id.tip_layout);
        tipContentView = findViewById(R.id.tip_content_tv);
        taskViewPager = findViewById(R.id.taskViewPager);
        if (taskViewPager != null) {
            // Keeps up to three pages on each side of the current one alive, so moving between
            // nearby tabs does not rebuild their pages.
            taskViewPager.setOffscreenPageLimit(3);
        }
        taskTabIndicator = findViewById(R.id.taskTab);
    }

    @Override
    public void handleCode(int code) {
    }

    @Override
    public OzoBaseVM createViewModel() {
        return new ViewModelProvider(this).get(OzoMyTaskCenterViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_mine_task_center_v2;
    }

    @Override
    public void onDestroy() {
        //销毁任务倒计时
        OzoTaskCountdownManager.Companion.getInstance().destroyAll();
        // The countdowns are stopped before the base class tears down the activity.
        super.onDestroy();
    }
}
