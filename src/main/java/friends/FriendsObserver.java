/*
 * One class serves four observers: the fragment creates each one with its kind, and the LiveData
 * value arrives as an Object that is cast per kind to a list or a row position. Paging works on
 * the fragment's page counter and refresh layout, and greetings work on the adapter's rows and a
 * local record, so every kind touches the same adapter.
 */
package friends;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.manager.OzoLocalSayHiManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallevio.module.friends.R;
import com.zallevio.module.friends.bean.OzoFriendBean;
import com.zallevio.module.friends.mi.OzoCloseFriendsFragment;

import java.util.Collection;
import java.util.List;

import app.pay.callbacks.KeyedLiveDataStore;
import kotlin.collections.CollectionsKt;

/**
 * The close-friends tab's observer; kind tells the stream apart: 0 a page of friends, 1 a greeting
 * sent (its row position), 2 a greeting finished (its row position), 3 a greeting sent elsewhere.
 */
public final class FriendsObserver implements Observer {
    /**
     * Fixed per instance; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    public final OzoCloseFriendsFragment fragment;

    public FriendsObserver(OzoCloseFriendsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                // A null page counts as empty.
                boolean empty = list == null || list.isEmpty();
                // The next load-more asks for the page after the one that came with items.
                if (!empty) fragment.setPage(fragment.getPage() + 1);
                SmartRefreshLayout refreshLayout = fragment.getRefreshLayout();
                // If a refresh is under way, the page replaces the list; otherwise it is a
                // load-more and is appended.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    if (empty) {
                        fragment.getAdapter().setEmptyView(R.layout.layout_common_no_data);
                        // An empty refresh clears the list and shows the no-data layout.
                        fragment.getAdapter().setList(null);
                    } else {
                        // toList hands the adapter a copy, so later changes to the LiveData's list
                        // do not reach it.
                        fragment.getAdapter().setList(CollectionsKt.toList(list));
                    }
                    refreshLayout.finishRefresh();
                } else {
                    // An empty load-more adds nothing but still stops the load-more indicator.
                    if (!empty) fragment.getAdapter().addData((Collection) list);
                    if (refreshLayout != null) refreshLayout.finishLoadMore();
                }
                return;
            }
            case 1: {
                int position = (Integer) obj;
                // A position outside the current rows, such as -1 or a row from a list that has
                // since been reloaded, is ignored.
                if (position >= 0 && position < fragment.getAdapter().getItemCount()) {
                    OzoFriendBean friend = (OzoFriendBean) fragment.getAdapter().getItem(position);
                    friend.setSayhi_bool(true);
                    // Besides the bean, the greeting is marked locally by the friend's uid.
                    OzoLocalSayHiManager.getInstance().markSayHi(friend.getUid());
                    fragment.getAdapter().notifyItemChanged(position);
                    // Posts "update" under this key, so any observer of the key hears that a
                    // greeting succeeded.
                    KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusTaskSayHiSuccess").postValue("update");
                }
                return;
            }
            case 2: {
                int position = (Integer) obj;
                // The same range check as in kind 1.
                if (position >= 0 && position < fragment.getAdapter().getItemCount()) {
                    ((OzoFriendBean) fragment.getAdapter().getItem(position)).setSayHiStatus(0);
                }
                return;
            }
            default:
                // Redrawn only while the tab is not showing fresh data.
                if (!fragment.isDataLoaded) {
                    fragment.getAdapter().notifyDataSetChanged();
                }
        }
    }
}
