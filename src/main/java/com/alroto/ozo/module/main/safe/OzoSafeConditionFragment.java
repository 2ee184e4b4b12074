/*
 * Condition step of the account-safety flow hosted by OzoAccountSafeActivity, showing a vertical
 * list through SafeConditionAdapter and an agree button. initView stores the host and wires the
 * views; initData observes the host's AccountDeleteViewModel.accountDelete only if initView has
 * already stored the host, and otherwise skips silently.
 */
package com.alroto.ozo.module.main.safe;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.LiveDataObserver;
import app.viewmodel.AccountDeleteViewModel;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;

import di.SafeConditionAdapter;

import main.detailpage.click.GenericClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OzoSafeConditionFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /**
     * Cast in initView, which throws ClassCastException if the fragment sits in any other
     * activity.
     */
    public OzoAccountSafeActivity accountActivity;

    public RecyclerView recyclerView;
    public SafeConditionAdapter adapter;

    // 用于存储 View 的缓存
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initData() {
        if (accountActivity != null) {
            // Reads the host activity's view model, not the one createViewModel builds, so the
            // state is shared with the other step fragments that read it too.
            LiveData mutableLiveData = ((AccountDeleteViewModel) accountActivity.getViewModel()).accountDelete;
            if (mutableLiveData != null) {
                // Bound to the fragment's lifecycle, so each initData call adds another observer,
                // and observers stop only when the fragment itself is destroyed.
                mutableLiveData.observe(this, new LiveDataObserver(this));
            }
        }
    }

    @Override
    public void initView(View view) {
        accountActivity = (OzoAccountSafeActivity) requireActivity();
        recyclerView = (RecyclerView) view.findViewById(R.id.recy_condition);
        adapter = new SafeConditionAdapter();
        // findViewById returns null when the layout lacks recy_condition, so both list set-up
        // steps are guarded.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        ((AppCompatTextView) view.findViewById(R.id.tv_safe_agree)).setOnClickListener(new GenericClickListener(this));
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
        ViewModelProvider _viewModelProvider = new ViewModelProvider(this);
        // Scoped to this fragment's own store.
        return (AccountDeleteViewModel) _viewModelProvider.get(AccountDeleteViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_condition;
    }

    @Override
    public void onStatusChanged(int i) {
        // Empty implementation
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }
}
