/*
 * Shows invited members page by page. initData requests the current page, and each memberLiveData
 * emission either replaces or extends the adapter's rows, while the SmartRefreshLayout listener
 * requests later pages or a fresh first page. pageIndex is the state they share: refresh sets it
 * to 1, load-more increments it before fetching, and the observer reads it to choose between
 * setList and addData. onStatusChanged then stops both the refresh and load-more indicators.
 */
package com.alroto.live.module.invite;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请成员列表Fragment（分页加载邀请数据）
 */
public final class InvitationFragment extends BaseFragment {

    // 当前页码，初始值为1
    public int pageIndex = 1;
    // 邀请成员数据适配器
    public InvitationAdapter inviteAdapter;
    /**
     * Caches findViewById results by id. onDestroyView and clearViews empty it so that views from
     * a destroyed view tree are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void initObserver() {
        InvitationViewModel viewModel = (InvitationViewModel) this.viewModel;
        if (viewModel != null) {
            LiveData memberLiveData = viewModel.memberLiveData;
            if (memberLiveData != null) {
                memberLiveData.observe(this, bean -> {
                    List members = ((com.alroto.ozo.libozocommon.bean.invite.OzoInviteMemberBean) bean).getAnchors();
                    // pageIndex is read when data arrives. Page 1, from the first load or a
                    // refresh, replaces every row, while any later page is appended, for example
                    // page 3 after two load-mores.
                    if (pageIndex == 1) {
                        inviteAdapter.setList((List) members);
                    } else {
                        inviteAdapter.addData((java.util.Collection) members);
                    }
                });
            }
        }

    }

    @Override
    public void initData() {
        InvitationViewModel viewModel = (InvitationViewModel) this.viewModel;
        if (viewModel != null) {
            viewModel.fetchInviteMembers(this.pageIndex);
        }

    }

    /**
     * Checks the cache first, then searches under getView(). Only found views are cached, so a
     * missing id is searched again on each call, and the result is null while the fragment has no
     * view.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);

                }
            }
        }


        return view;
    }

    @Override
    public void initView(View view) {
        Context context = this.requireContext();
        this.inviteAdapter = new InvitationAdapter(context, R.layout.item_invitation);
        ((RecyclerView) this.findCachedView(R.id.recy_invate)).setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) this.findCachedView(R.id.recy_invate)).setAdapter(this.inviteAdapter);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findCachedView(R.id.smart_layout_invite_num);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(
                    new OnRefreshLoadMoreListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            // Reset before fetching so the observer replaces the list rather than
                            // appending to it.
                            pageIndex = 1;
                            InvitationViewModel viewModel = (InvitationViewModel) InvitationFragment.this.viewModel;
                            if (viewModel != null) {
                                viewModel.fetchInviteMembers(1);
                            }
                        }

                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            // Pre-increment: with pageIndex at 2 the request is for page 3, and
                            // pageIndex already reads 3 when the reply reaches the observer.
                            int page = ++pageIndex;
                            InvitationViewModel viewModel = (InvitationViewModel) InvitationFragment.this.viewModel;
                            if (viewModel != null) {
                                viewModel.fetchInviteMembers(page);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public void initBeforeView() {
    }


    /**
     * Both calls run for any code, so a single status report closes whichever indicator, refresh
     * or load-more, is active.
     */
    @Override
    public void onStatusChanged(int code) {
        //结束刷新和加载更多
        {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findCachedView(R.id.smart_layout_invite_num);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findCachedView(R.id.smart_layout_invite_num);
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public OzoBaseVM createViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so RewardFragment holds
        // a separate InvitationViewModel instance.
        return (InvitationViewModel) new ViewModelProvider(this).get(InvitationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invitation;
    }


}
