/*
 * Serves five LiveData streams of the nearby fragment from one Observer class, the branch chosen
 * by kind. Kind 0 takes a row position and posts that row's RecommendDetail to the home fragment's
 * RecommendViewModel; kind 1 takes a page of recommendations, replaces the list for page 1 or
 * appends for later pages, and shows the empty view with a delayed RefreshEmptyTask when nothing
 * is left; kind 2 marks a user as greeted; kind 3 removes a user; any other kind ends a pull
 * refresh on true. Each branch reads the fragment's adapter, refreshLayout and views directly, and
 * only kind 3 requires the adapter to exist.
 */
package app.home.nearby;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.RecommendViewModel;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.nearby.OzoMainHomeNearbyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;
import java.util.Timer;

/**
 * The value passed in must match kind's type (Integer, HomeRecommendDataOzo, RecommendDetail,
 * RecommendDetail, Boolean), or a cast fails.
 */
public final class NearbyObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    public final OzoMainHomeNearbyFragment fragment;

    public NearbyObserver(OzoMainHomeNearbyFragment ozoMainHomeNearbyFragment, int i) {
        this.kind = i;
        this.fragment = ozoMainHomeNearbyFragment;
    }

    /**
     * Every branch returns without error when the fragment's views are null, so an event that
     * arrives before or after the views exist is simply dropped.
     */
    @Override
    public final void onChanged(Object obj) {
        Collection res;
        List list2;
        List list3;
        RecommendDetail selectedDetail = null;
        RecommendDetail recommendDetail = null;
        switch (this.kind) {
            // A position counts only when 0 <= position < itemCount; with a null adapter the count
            // is 0, so every position is rejected. With 5 items, 4 goes through and 5 returns.
            case 0:
                OzoMainHomeNearbyFragment host = this.fragment;
                Integer num = (Integer) obj;
                int i = OzoMainHomeNearbyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                if (intValue >= 0) {
                    BaseQuickAdapter baseRecyclerAdapter = host.adapter;
                    if (intValue < (baseRecyclerAdapter != null ? baseRecyclerAdapter.getItemCount() : 0)) {
                        BaseQuickAdapter baseRecyclerAdapter2 = host.adapter;
                        if (baseRecyclerAdapter2 != null) {
                            selectedDetail = (RecommendDetail) baseRecyclerAdapter2.getItem(num.intValue());
                        }
                        BaseFragment homeFragment;
                        // Nothing is posted when the row gives no item or the home fragment is not
                        // set.
                        if (selectedDetail == null || (homeFragment = host.homeFragment) == null) {
                            return;
                        }
                        RecommendViewModel recommendViewModel = (RecommendViewModel) homeFragment.viewModel;
                        if (recommendViewModel != null) {
                            ((MutableLiveData) recommendViewModel.recommendFirst).postValue(selectedDetail);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // pageNumber is maintained by the fragment: 1 means a pull refresh, anything higher a
            // load-more.
            case 1:
                OzoMainHomeNearbyFragment host2 = this.fragment;
                HomeRecommendDataOzo homeRecommendDataOzo = (HomeRecommendDataOzo) obj;
                int i2 = OzoMainHomeNearbyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                // True only for a non-null result with a non-empty res; a null result and an empty
                // page both go to the else branch.
                if ((homeRecommendDataOzo == null || (res = homeRecommendDataOzo.getRes()) == null || res.isEmpty()) ? false : true) {
                    List items = CollectionsKt.toList(homeRecommendDataOzo.getRes());
                    // Page 1 replaces the whole list with the new items; later pages append to
                    // what is shown, and each path stops only its own spinner.
                    if (host2.pageNumber == 1) {
                        SmartRefreshLayout smartRefreshLayout = host2.refreshLayout;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }
                        BaseQuickAdapter baseRecyclerAdapter3 = host2.adapter;
                        if (baseRecyclerAdapter3 != null) {
                            baseRecyclerAdapter3.setList(items);
                        }
                    } else {
                        SmartRefreshLayout smartRefreshLayout2 = host2.refreshLayout;
                        if (smartRefreshLayout2 != null) {
                            smartRefreshLayout2.finishLoadMore();
                        }
                        BaseQuickAdapter baseRecyclerAdapter4 = host2.adapter;
                        if (baseRecyclerAdapter4 != null) {
                            baseRecyclerAdapter4.addData(homeRecommendDataOzo.getRes());
                        }
                    }
                } else {
                    // A failed request posts null: the next load-more asks for the same page again.
                    if (homeRecommendDataOzo == null && host2.pageNumber > 1) {
                        host2.pageNumber--;
                    }
                    // Both spinners are stopped, since this branch handles refresh and load-more
                    // alike.
                    SmartRefreshLayout smartRefreshLayout3 = host2.refreshLayout;
                    if (smartRefreshLayout3 != null) {
                        smartRefreshLayout3.finishLoadMore();
                    }
                    SmartRefreshLayout smartRefreshLayout4 = host2.refreshLayout;
                    if (smartRefreshLayout4 != null) {
                        smartRefreshLayout4.finishRefresh();
                    }
                }
                BaseQuickAdapter baseRecyclerAdapter5 = host2.adapter;
                // A null adapter or null data counts as empty, so the empty view shows even when
                // the adapter is missing.
                if ((baseRecyclerAdapter5 == null || (list3 = baseRecyclerAdapter5.getData()) == null) ? true : list3.isEmpty()) {
                    View view2 = host2.noDataView;
                    if (view2 != null) {
                        // 0 is View.VISIBLE.
                        view2.setVisibility(0);
                    }
                    View view3 = host2.refreshButton;
                    if (view3 != null) {
                        view3.setEnabled(true);
                    }
                    // A new Timer is made and stored on each empty result; RefreshEmptyTask runs
                    // after 10000 ms (10 s) and cancels the stored timer itself.
                    Timer timer = new Timer();
                    host2.refreshTimer = timer;
                    timer.schedule(new RefreshEmptyTask(host2), 10000L);
                    return;
                }
                View view4 = host2.noDataView;
                if (view4 == null) {
                    return;
                }
                // 8 is View.GONE, hiding the empty view once any row is present.
                view4.setVisibility(8);
                return;
            // A negative position, given when the item is not in the list, fails the >= 0 check
            // and nothing changes.
            case 2:
                OzoMainHomeNearbyFragment host3 = this.fragment;
                RecommendDetail recommendDetail2 = (RecommendDetail) obj;
                int i3 = OzoMainHomeNearbyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host3, "this$0");
                BaseQuickAdapter baseRecyclerAdapter6 = host3.adapter;
                Integer position = baseRecyclerAdapter6 == null ? null : baseRecyclerAdapter6.getItemPosition(recommendDetail2);
                if (position == null) {
                    return;
                }
                position.intValue();
                if (position.intValue() >= 0) {
                    BaseQuickAdapter baseRecyclerAdapter7 = host3.adapter;
                    if (position.intValue() < (baseRecyclerAdapter7 != null ? baseRecyclerAdapter7.getItemCount() : 0)) {
                        BaseQuickAdapter baseRecyclerAdapter8 = host3.adapter;
                        if (baseRecyclerAdapter8 != null) {
                            recommendDetail = (RecommendDetail) baseRecyclerAdapter8.getItem(position.intValue());
                        }
                        if (recommendDetail != null) {
                            // Sets the greeted flag on the adapter's own item at that position and
                            // redraws just that row.
                            recommendDetail.setSayhi_bool(true);
                        }
                        RecyclerView.Adapter adapter = host3.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(position.intValue());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // checkNotNull throws when the adapter is null, so removals must only arrive after the
            // adapter is set.
            case 3:
                OzoMainHomeNearbyFragment host4 = this.fragment;
                RecommendDetail recommendDetail3 = (RecommendDetail) obj;
                int i4 = OzoMainHomeNearbyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host4, "this$0");
                BaseQuickAdapter baseRecyclerAdapter9 = host4.adapter;
                Intrinsics.checkNotNull(baseRecyclerAdapter9);
                if (baseRecyclerAdapter9.getData().contains(recommendDetail3)) {
                    BaseQuickAdapter baseRecyclerAdapter10 = host4.adapter;
                    if (baseRecyclerAdapter10 != null && (list2 = baseRecyclerAdapter10.getData()) != null) {
                        // remove drops the first element equal to the item; the whole list is then
                        // redrawn, since the removed position is not kept.
                        list2.remove(recommendDetail3);
                    }
                    RecyclerView.Adapter adapter2 = host4.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // A null Boolean fails the check; only true ends the refresh and false is ignored.
            default:
                OzoMainHomeNearbyFragment host5 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i5 = OzoMainHomeNearbyFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host5, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    SmartRefreshLayout smartRefreshLayout5 = host5.refreshLayout;
                    if (smartRefreshLayout5 != null) {
                        smartRefreshLayout5.finishRefresh();
                    }
                }
                return;
        }
    }
}
