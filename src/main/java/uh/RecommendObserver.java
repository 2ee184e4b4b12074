/*
 * Handles LiveData updates for the home recommend fragment, with type choosing how the value is
 * read: 0 is an Integer row index whose item is posted to the home view model's recommendFirst, 1
 * a page of results that replaces or extends the list, 2 a detail whose row gets its say-hi flag
 * set, 3 a detail removed from the list, and any other type a Boolean that ends a refresh when
 * true. Page results also drive the fragment's page counter, the no-data view and the EmptyTipTask
 * timer.
 */
package uh;

import app.home.nearby.NearbyUserAdapter;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alroto.ozo.libozocommon.bean.HomeRecommendDataOzo;
import com.alroto.ozo.libozocommon.bean.RecommendDetail;
import com.alroto.ozo.module.main.home.recommend.OzoMainHomeRecommendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.viewmodel.RecommendViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

public final class RecommendObserver implements Observer {

    public final int type;
    public final OzoMainHomeRecommendFragment fragment;

    public RecommendObserver(OzoMainHomeRecommendFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // The cast in each branch must match the observed LiveData's value type; a mismatched type
        // throws ClassCastException.
        switch (this.type) {
            case 0 -> {
                OzoMainHomeRecommendFragment host = (OzoMainHomeRecommendFragment) this.fragment;
                Integer integer = (Integer) it;
                int i = OzoMainHomeRecommendFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A null index throws here rather than being skipped.
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                // A null adapter gives an upper bound of 0, so no index passes. Example: with 4
                // items, 0 to 3 pass and 4 is ignored.
                if (integer.intValue() >= 0 && integer.intValue() < (host.adapter == null ? 0 : host.adapter.getItemCount())) {
                    RecommendDetail detail = null;
                    if (host.adapter != null) {
                        detail = (RecommendDetail) host.adapter.getItem(integer);
                    }
                    if (detail == null) {
                        return;
                    }
                    if (host.homeFragment != null) {
                        RecommendViewModel viewModel = (RecommendViewModel) host.homeFragment.viewModel;
                        // postValue delivers on the main thread later, so recommendFirst observers
                        // don't run within this call.
                        if (viewModel != null) {
                            ((MutableLiveData) viewModel.recommendFirst).postValue(detail);
                        }
                    }
                }
            }
            case 1 -> {
                OzoMainHomeRecommendFragment host = (OzoMainHomeRecommendFragment) this.fragment;
                HomeRecommendDataOzo data = (HomeRecommendDataOzo) it;
                int i = OzoMainHomeRecommendFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Null data, a null res and an empty res all land here, and both loading
                // indicators are stopped because either one could be running.
                if (data == null || data.getRes() == null || data.getRes().isEmpty()) {
                    // A failed request posts null: the next load-more asks for the same page again.
                    if (data == null && host.page > 1) {
                        // Example: null at page 3 rolls back to 2; at page 1 it stays 1.
                        host.page--;
                    }
                    SmartRefreshLayout smartRefreshLayout = host.refreshLayout;
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    SmartRefreshLayout refreshView = host.refreshLayout;
                    if (refreshView != null) {
                        refreshView.finishRefresh();
                    }
                } else {
                    ArrayList list = new ArrayList(data.getRes());
                    // Page 1 is a fresh load that replaces the list; any later page appends to it.
                    if (host.page == 1) {
                        SmartRefreshLayout smartRefreshLayout = host.refreshLayout;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                        }
                        NearbyUserAdapter adapter = host.adapter;
                        if (adapter != null) {
                            adapter.setList(list);
                        }
                    } else {
                        SmartRefreshLayout smartRefreshLayout = host.refreshLayout;
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishLoadMore();
                        }
                        NearbyUserAdapter adapter = host.adapter;
                        if (adapter != null) {
                            adapter.addData((List) data.getRes());
                        }
                    }
                }
                // Runs after every outcome above, and a null adapter counts as empty. Example:
                // page 2 returns nothing while 20 rows show, so the no-data view is hidden, not
                // shown.
                Collection collection = host.adapter == null ? null : host.adapter.getData();
                if (collection != null && !collection.isEmpty() ? false : true) {
                    View noDataView = host.noDataLayout;
                    if (noDataView != null) {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                    View refreshButton = host.refreshButton;
                    if (refreshButton != null) {
                        refreshButton.setEnabled(true);
                    }
                    // refreshTimer holds this new Timer so EmptyTipTask, fired once after 10000
                    // ms, can cancel it.
                    Timer timer = new Timer();
                    host.refreshTimer = timer;
                    timer.schedule(new EmptyTipTask(host), 10000L);
                    // Returning here keeps the no-data view visible.
                    return;
                }
                View noDataView = host.noDataLayout;
                if (noDataView == null) {
                    return;
                }
                noDataView.setVisibility(View.GONE);
            }
            case 2 -> {
                OzoMainHomeRecommendFragment host = (OzoMainHomeRecommendFragment) this.fragment;
                RecommendDetail recommendDetail = (RecommendDetail) it;
                int i = OzoMainHomeRecommendFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Stays null only when the adapter or its data is missing; a detail not in the
                // list gives -1, which the bounds check rejects.
                Integer indexOf = null;
                RecommendDetail item = null;
                if (host.adapter != null && host.adapter.getData() != null) {
                    indexOf = Integer.valueOf(host.adapter.getData().indexOf(recommendDetail));
                }
                if (indexOf == null) {
                    return;
                }
                indexOf.intValue();
                if (indexOf.intValue() < 0 || indexOf.intValue() >= (host.adapter == null ? 0 : host.adapter.getItemCount())) {
                    return;
                }
                if (host.adapter != null) {
                    item = (RecommendDetail) host.adapter.getItem(indexOf);
                }
                if (item != null) {
                    // The flag is set on the adapter's stored element found by equals, which is
                    // what the row redraw reads.
                    item.setSayhi_bool(true);
                }
                RecyclerView.Adapter adapter = host.adapter;
                if (adapter == null) {
                    return;
                }
                adapter.notifyItemChanged(indexOf.intValue());
            }
            case 3 -> {
                OzoMainHomeRecommendFragment host = (OzoMainHomeRecommendFragment) this.fragment;
                RecommendDetail detail = (RecommendDetail) it;
                int i = OzoMainHomeRecommendFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                NearbyUserAdapter checkedAdapter = host.adapter;
                // Unlike the other branches, a null adapter throws here instead of returning.
                Intrinsics.checkNotNull(checkedAdapter);
                // contains and remove match by equals, and remove drops only the first equal
                // element.
                if (checkedAdapter.getData().contains(detail)) {
                    NearbyUserAdapter currentAdapter = host.adapter;
                    List data;
                    if (!(currentAdapter == null || (data = currentAdapter.getData()) == null)) {
                        data.remove(detail);
                    }
                    RecyclerView.Adapter adapter = host.adapter;
                    if (adapter == null) {
                        return;
                    }
                    // No index is computed, so the whole list is rebound rather than one row.
                    adapter.notifyDataSetChanged();
                }
            }
            // Any type other than 0 to 3 lands here; false leaves the refresh running, and a null
            // value throws at the check below.
            default -> {
                OzoMainHomeRecommendFragment host = (OzoMainHomeRecommendFragment) this.fragment;
                Boolean value = (Boolean) it;
                int i = OzoMainHomeRecommendFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value.booleanValue()) {
                    SmartRefreshLayout smartRefreshLayout = host.refreshLayout;
                    if (smartRefreshLayout == null) {
                        return;
                    }
                    smartRefreshLayout.finishRefresh();
                }
            }
        }
    }
}
