/*
 * Applies LiveData updates to an OzoFlowersFragment, with kind choosing the branch: 0 handles a
 * loaded page of items, 1 sets a row's say-hi flag, 2 clears a row's say-hi status, and any other
 * kind redraws the list while data is not yet loaded. Branch 0 asks the fragment's refresh layout
 * whether a pull-to-refresh is running to decide between replacing and appending. It also advances
 * the fragment's pageIndex for each non-empty page. Branch 1 records the say-hi in
 * OzoLocalSayHiManager and announces it on the KeyedLiveDataStore bus.
 */
package app.flowers;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.manager.OzoLocalSayHiManager;
import com.zallevio.module.friends.R;
import com.zallevio.module.friends.bean.OzoFriendBean;
import com.zallevio.module.friends.flowers.OzoFlowersFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.pay.callbacks.KeyedLiveDataStore;


import java.util.List;

/**
 * OzoFlowersFragment 的观察者实现，kind 决定处理哪一种数据
 */
public final class FlowersObserver implements Observer {
    public final int kind;
    public final OzoFlowersFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        boolean notRefreshing = true;
        switch (this.kind) {
            case 0:
                OzoFlowersFragment flowerFragment0 = this.fragment;
                List list = (List) obj;
                
                // pageIndex grows on every non-empty page, whether the page came from a refresh or
                // a load-more: if it is 1, a refresh with 20 items makes it 2, and a following
                // empty load-more leaves it at 2.
                if (!(list == null || list.isEmpty()) ) flowerFragment0.pageIndex++;
                
                SmartRefreshLayout smartRefreshLayout = flowerFragment0.refreshLayout;
                // A missing refresh layout counts as not refreshing, so the page is appended.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) notRefreshing = false;
                if (!notRefreshing) { // 刷新数据
                    if (list == null || list.isEmpty()) {
                        // During a refresh, an empty result clears the list and shows the
                        // no-data view.
                        flowerFragment0.adapter.setEmptyView(R.layout.layout_common_no_data);
                        flowerFragment0.adapter.setList(null);
                    } else {
                        // A non-empty refresh replaces the adapter contents with a new list built
                        // by toList.
                        flowerFragment0.adapter.setList(list != null ? CollectionsKt.toList(list) : null);
                    }
                    
                    SmartRefreshLayout finishingLayout = flowerFragment0.refreshLayout;
                    if (finishingLayout != null) finishingLayout.finishRefresh();
                    
                } else { // 追加数据
                    if (!(list == null || list.isEmpty())) { // 有数据
                        flowerFragment0.adapter.addData((java.util.Collection) list); // 追加到 RecycleView
                    }
                    SmartRefreshLayout loadingLayout = flowerFragment0.refreshLayout;
                    // Load-more is finished even when nothing was appended.
                    if (loadingLayout != null) loadingLayout.finishLoadMore();
                }
                return;
                
            case 1:
                OzoFlowersFragment flowerFragment1 = this.fragment;
                Integer position = (Integer) obj;
                // Positions outside 0 to itemCount - 1 are ignored, so an index that no longer
                // fits the current list does nothing.
                if (position.intValue() >= 0 && position.intValue() < flowerFragment1.adapter.getItemCount()) {
                    ((OzoFriendBean) flowerFragment1.adapter.getItem(position)).setSayhi_bool(true);
                    OzoLocalSayHiManager.getInstance().markSayHi(((OzoFriendBean) flowerFragment1.adapter.getItem(position)).getUid());
                    // Only the changed row is rebound, after both the flag and the local say-hi
                    // record are set.
                    flowerFragment1.adapter.notifyItemChanged(position.intValue());
                    // 通知 sayHi 成功
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskSayHiSuccess").postValue("update");
                }
                return;
                
            case 2:
                OzoFlowersFragment flowerFragment2 = this.fragment;
                Integer clearPosition = (Integer) obj;
                if (clearPosition.intValue() >= 0 && clearPosition.intValue() < flowerFragment2.adapter.getItemCount()) {
                    ((OzoFriendBean) flowerFragment2.adapter.getItem(clearPosition)).setSayHiStatus(0);
                }
                return;
                
            default:
                
            // Reached for kind 3 and, by falling through from default, for any other kind; it
            // redraws all rows only while isDataLoaded is false.
            case 3:
                OzoFlowersFragment flowerFragment3 = this.fragment;
                if (!flowerFragment3.isDataLoaded) {
                    flowerFragment3.adapter.notifyDataSetChanged();
                }
                return;
        }
    }

    public FlowersObserver(OzoFlowersFragment ozoFlowersFragment, int i) {
        this.kind = i;
        this.fragment = ozoFlowersFragment;
    }
}
