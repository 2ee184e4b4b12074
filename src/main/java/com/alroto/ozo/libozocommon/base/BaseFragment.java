/*
 * Base fragment that ties a view model, a LoadSir load service and analytics hooks to the fragment
 * lifecycle. Subclass hooks run in a fixed order: initBeforeView, layout inflation, initView, and
 * then, once the activity is created, createViewModel, initObserver and initData. The view model's
 * request status LiveData is observed between initObserver and initData, so loading, dismiss,
 * failure and toast events reach StateObserver and IdentityObserver. Visibility across onResume
 * and onPause is tracked in isDataLoaded and lastPauseTime.
 */
package com.alroto.ozo.libozocommon.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.alroto.ozo.libozocommon.widget.loadingcallback.LoadingCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.event.IdentityObserver;
import app.event.ReloadListener;
import app.event.StateObserver;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment<VM extends OzoBaseVM> extends Fragment {

    public VM viewModel;
    public LoadService<Object> loadService;
    public OzoBaseActivity activity;
    public Context context;

    /**
     * 可见时置为 true，onPause 时置为 false
     */
    public boolean isDataLoaded = false;


    /**
     * onPause 执行时间，毫秒单位
     */
    public long lastPauseTime;

    public abstract VM createViewModel();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initBeforeView();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an OzoBaseActivity, so this
        // fragment can only be attached to one.
        activity = (OzoBaseActivity) context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initBeforeView();
        // Inflated with no parent, so layout params on the layout's root are not applied by a
        // container.
        return LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before onActivityCreated creates the view model, so on first creation
        // viewModel is still null here.
        initView(view);
        Object loadingTarget = getLoadingTarget();
        ReloadListener loadingStrategy = ReloadListener.backReload;

        // getLoadingTarget returns null by default; in that case no load service exists and
        // showCallback does nothing.
        loadService = loadingTarget != null ? LoadSir.getDefault().register(loadingTarget, loadingStrategy) : null;
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created before initObserver so subclasses can observe its LiveData there.
        viewModel = createViewModel();
        initObserver();
        //设定实时监听liveData
        VM mViewModel = viewModel;

        if (mViewModel != null) {
            // The codes 0, 1 and 2 tell StateObserver whether loading was shown, ended or failed
            // with an error code.
            mViewModel.getRequestStatusChange().getShowLoading().observe(this, new StateObserver(this, 0));

            mViewModel.getRequestStatusChange().getDismissLoading().observe(this, new StateObserver(this, 1));

            mViewModel.getShowFailed().observe(this, new StateObserver(this, 2));

            MutableLiveData<String> toastMessage = mViewModel.getToastMessage();
            // Toasts follow the view lifecycle, which exists by now because onActivityCreated
            // comes after onViewCreated; the status observers follow the fragment itself.
            toastMessage.observe(getViewLifecycleOwner(), IdentityObserver.INSTANCE);
        }
        initData();
    }

    public abstract void initObserver();

    /** The view of this fragment's layout with the given id, or null before the layout is made. */
    public View findViewCached(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findViewCached(id);
    }

    public abstract void onStatusChanged(int i);

    public final void showCallback(String msg) {
        LoadService<Object> loadService = this.loadService;
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public final void showToast(String message) {
        VM mViewModel = viewModel;
        if (mViewModel != null) {
            MutableLiveData<String> toastMessage = mViewModel.getToastMessage();
            if (toastMessage != null) {
                // postValue lets this be called from any thread, and the value is delivered on the
                // main thread; with no view model the message is dropped.
                toastMessage.postValue(message);
            }
        }
    }

    public void onVisible() {
        isDataLoaded = true;
    }

    public Object getLoadingTarget() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible();
        // Only a fragment that is visible when paused clears isDataLoaded and stores the pause
        // time; a hidden fragment leaves both values as they were.
        if (isVisible()) {
            isDataLoaded = false;
            lastPauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible();
        // onVisible sets isDataLoaded, so an override that does not call super leaves it false.
        if (isVisible()) {
            onVisible();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public Map<Integer, View> views = new LinkedHashMap<>();

    /**
     * Runs from onDestroyView and empties the views map so it holds no views of a destroyed
     * layout.
     */
    public void clearViews() {
        views.clear();
    }

    public static final int REQUEST_NONE = 0;
}
