/*
 * Shows the invite-reward leaderboard as one list without paging: initData asks
 * InvitationViewModel for the ranking, and every rankLiveData emission replaces the adapter's
 * rows. Views come from findCachedView, whose cache lives until the view is destroyed.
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请奖励排行榜Fragment
 * 用于展示用户邀请奖励排行信息
 */
public final class RewardFragment extends BaseFragment {
    public RewardAdapter rewardAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void initObserver() {
        InvitationViewModel viewModel = (InvitationViewModel) this.viewModel;
        if (viewModel != null) {
            LiveData rankLiveData = viewModel.rankLiveData;
            if (rankLiveData != null) {
                // The value is cast to InviteRankListBean and its rank_list replaces all rows, so
                // a repeated request never duplicates entries.
                rankLiveData.observe(this, rankList -> rewardAdapter.setList(((com.alroto.ozo.libozocommon.bean.invite.InviteRankListBean) rankList).getRank_list()));
            }
        }
    }

    @Override
    public void initData() {
        InvitationViewModel viewModel = (InvitationViewModel) this.viewModel;
        if (viewModel != null) {
            viewModel.getInviteRank();
        }
    }

    /**
     * Cache first, then getView(). Only found views are stored, and null comes back when the
     * fragment has no view.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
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
        this.rewardAdapter = new RewardAdapter(context, R.layout.item_reward);
        ((RecyclerView) this.findCachedView(R.id.recy_reward)).setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) this.findCachedView(R.id.recy_reward)).setAdapter(this.rewardAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views lets a recreated view tree be looked up afresh.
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
     * Nothing to finish here, because this screen has no refresh layout.
     */
    @Override
    public void onStatusChanged(int code) {
    }

    @Override
    public OzoBaseVM createViewModel() {
        // Scoped to this fragment, so this is a different instance from the one InvitationFragment
        // uses, even though the class is the same.
        return (InvitationViewModel) new ViewModelProvider(this).get(InvitationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reward;
    }
}
