/*
 * Handles a tap on one gift cell of the paged gift board and keeps at most one gift selected
 * across the whole gift list. The board's selectedIndex holds the absolute list index of the
 * selected gift, or -1 when none is selected. A tap position counts only within the current page,
 * so it is turned into an absolute index from the board's page size and current page. Once the
 * flags change, the pager's adapter is told to rebind every page.
 */
package app.gift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean;
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GiftItemClickListener implements OnItemClickListener {
    public final OzoGiftPluginBoard board;
    public final OzoGiftListBean giftList;

    public final ViewPager2 viewPager;

    public GiftItemClickListener(OzoGiftPluginBoard ozoGiftPluginBoard, OzoGiftListBean ozoGiftListBean, ViewPager2 viewPager2) {
        this.board = ozoGiftPluginBoard;
        this.giftList = ozoGiftListBean;
        this.viewPager = viewPager2;
    }

    @Override 
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OzoGiftPluginBoard ozoGiftPluginBoard = this.board;
        OzoGiftListBean ozoGiftListBean = this.giftList;
        ViewPager2 viewPager2 = this.viewPager;
        Intrinsics.checkNotNullParameter(ozoGiftPluginBoard, "this$0");
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        // absolute index of the tapped gift across all pages
        int index = (ozoGiftPluginBoard.getPageSize() * ozoGiftPluginBoard.getCurrentIndex()) + position;
        int selected = ozoGiftPluginBoard.selectedIndex;
        // Tapping the selected gift again clears the selection; for example, with page size 8,
        // current page 1 and position 3 the index is 11, and if selectedIndex is 11 it becomes -1.
        if (index == selected) {
            ozoGiftPluginBoard.selectedIndex = -1;
            ozoGiftListBean.getList().get(index).setSelect(false);
        } else {
            OzoGiftBean ozoGiftBean = ozoGiftListBean.getList().get(index);
            // The tapped gift's flag is flipped, not forced to true, and the old selection is then
            // cleared unless selectedIndex was -1.
            ozoGiftBean.setSelect(!ozoGiftBean.getSelect());
            if (selected >= 0) {
                ozoGiftListBean.getList().get(ozoGiftPluginBoard.selectedIndex).setSelect(false);
            }
            ozoGiftPluginBoard.selectedIndex = index;
        }
        RecyclerView.Adapter viewPagerAdapter = viewPager2.getAdapter();
        if (viewPagerAdapter != null) {
            // A full rebind is used because the previously selected gift may sit on a different
            // page from the tapped one.
            viewPagerAdapter.notifyDataSetChanged();
        }
    }
}
