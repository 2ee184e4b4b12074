/*
 * Reacts to LiveData updates for the following list screen, doing one of four jobs chosen by an
 * action code fixed at construction. One job loads a page, replacing the list during a
 * pull-to-refresh and appending to it otherwise. Another marks a row as greeted, stores that by
 * uid and broadcasts an update. The last two reset a row's greeting status or redraw the whole
 * list. All of them read and change the fragment's adapter, page counter and refresh layout
 * directly.
 */
package dj;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.manager.OzoLocalSayHiManager;
import com.zallevio.module.friends.R;
import com.zallevio.module.friends.bean.OzoFriendBean;
import com.zallevio.module.friends.flowing.OzoFlowingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.pay.callbacks.KeyedLiveDataStore;

public final class FlowingLiveDataObserver implements Observer {
    // 0: page loaded, 1: say-hi succeeded, 2: say-hi reset, otherwise: refresh the list
    public final int action;
    public final OzoFlowingFragment fragment;

    public FlowingLiveDataObserver(OzoFlowingFragment ozoFlowingFragment, int action) {
        this.action = action;
        this.fragment = ozoFlowingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int isEmpty = 0;
        switch (this.action) {
            case 0:
                OzoFlowingFragment ozoFlowingFragment = this.fragment;
                List list = (List) obj;
                int pageCode = OzoFlowingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ozoFlowingFragment, "this$0");
                if (list != null && !list.isEmpty()) {
                    // The page counter advances only when a page brings items, so an empty page
                    // leaves the next request on the same page.
                    ozoFlowingFragment.pageIndex++;
                }
                SmartRefreshLayout smartRefreshLayout = ozoFlowingFragment.refreshLayout;
                // A refresh in progress means this page replaces the list. Otherwise the page is
                // treated as a load-more result and appended below.
                if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) {
                    if (list == null || list.isEmpty()) {
                        isEmpty = 1;
                    }
                    if (isEmpty != 0) {
                        // An empty result clears the list and sets the no-data view.
                        ozoFlowingFragment.adapter.setEmptyView(R.layout.layout_common_no_data);
                        ozoFlowingFragment.adapter.setList(null);
                    } else {
                        // Copies the page into a new mutable list, so the adapter does not hold
                        // the list object that the LiveData delivered.
                        ozoFlowingFragment.adapter.setList(list != null ? CollectionsKt.toMutableList(list) : null);
                    }
                    SmartRefreshLayout smartRefreshLayout2 = ozoFlowingFragment.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        // Stops the refresh animation. Both paths return here, so the load-more
                        // handling below never runs after a refresh.
                        smartRefreshLayout2.finishRefresh();
                        return;
                    }
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    // Empty or null pages append nothing, but the load-more indicator is still
                    // finished below.
                    ozoFlowingFragment.adapter.addData((java.util.Collection) list);
                }
                SmartRefreshLayout smartRefreshLayout3 = ozoFlowingFragment.refreshLayout;
                if (smartRefreshLayout3 != null) {
                    smartRefreshLayout3.finishLoadMore();
                    return;
                }
                return;
            case 1:
                OzoFlowingFragment ozoFlowingFragment2 = this.fragment;
                Integer num = (Integer) obj;
                int sayHiCode = OzoFlowingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ozoFlowingFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                // Ignores indices outside the adapter's rows. For example, with 5 items, 5 or -1
                // do nothing and 0 to 4 are handled.
                if (intValue >= 0 && intValue < ozoFlowingFragment2.adapter.getItemCount()) {
                    ((OzoFriendBean) ozoFlowingFragment2.adapter.getItem(num)).setSayhi_bool(true);
                    OzoLocalSayHiManager.Companion companion = OzoLocalSayHiManager.Companion;
                    // Records the greeted uid in the local say-hi manager, in addition to setting
                    // the flag on the row's bean.
                    OzoLocalSayHiManager.getInstance().markSayHi(((OzoFriendBean) ozoFlowingFragment2.adapter.getItem(num)).getUid());
                    ozoFlowingFragment2.adapter.notifyItemChanged(num.intValue());
                    // Posts "update" under the key liveDataBusTaskSayHiSuccess, so other observers
                    // of that key hear about the greeting.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskSayHiSuccess").postValue("update");
                    return;
                }
                return;
            case 2:
                OzoFlowingFragment ozoFlowingFragment3 = this.fragment;
                Integer num2 = (Integer) obj;
                int resetCode = OzoFlowingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ozoFlowingFragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(num2, "it");
                int intValue2 = num2.intValue();
                if (intValue2 >= 0 && intValue2 < ozoFlowingFragment3.adapter.getItemCount()) {
                    ((OzoFriendBean) ozoFlowingFragment3.adapter.getItem(num2)).setSayHiStatus(0);
                    return;
                }
                return;
            default:
                OzoFlowingFragment ozoFlowingFragment4 = this.fragment;
                int refreshCode = OzoFlowingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ozoFlowingFragment4, "this$0");
                // While isDataLoaded is set, this update is skipped without redrawing.
                if (!ozoFlowingFragment4.isDataLoaded) {
                    ozoFlowingFragment4.adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
