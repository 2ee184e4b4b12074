/*
 * Title step of the account-safety flow: initView stores the host OzoAccountSafeActivity and the
 * account-content text view, and initData observes the host's AccountDeleteViewModel.accountDelete
 * when a host is stored. The view cache is cleared both when the view is destroyed and when
 * clearViews is called.
 */
package com.alroto.ozo.module.main.safe;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.main.ui.LiveDataObserver;
import app.viewmodel.AccountDeleteViewModel;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OzoSafeTitleFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public OzoAccountSafeActivity accountActivity;
    public AppCompatTextView accountContentView;

    // 用于存储 View 的缓存
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
        if (accountActivity != null) {
            LiveData mutableLiveData = ((AccountDeleteViewModel) accountActivity.getViewModel()).accountDelete;
            if (mutableLiveData != null) {
                // Observes with the view's lifecycle, so a view left for the next step stops
                // listening.
                mutableLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
            }
        }
    }

    @Override
    public void initView(View view) {
        // Must run before initData, which skips observing while this field is null; the cast fails
        // if the host is any other activity.
        accountActivity = (OzoAccountSafeActivity) requireActivity();
        accountContentView = (AppCompatTextView) view.findViewById(R.id.tv_account_content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void initBeforeView() {
        // Empty implementation
    }

    @Override
    public void initObserver() {
        // Empty implementation
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to this fragment's own store, while initData reads the host's view model instead.
        ViewModelProvider _viewModelProvider = new ViewModelProvider(this);
        return (AccountDeleteViewModel) _viewModelProvider.get(AccountDeleteViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_title;
    }

    @Override
    public void onStatusChanged(int i) {
        // Empty implementation
    }

    @Override
    public void clearViews() {
        // Clears the same cache that onDestroyView clears.
        viewCache.clear();
    }
}
