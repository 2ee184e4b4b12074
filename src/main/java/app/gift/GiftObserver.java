/*
 * One class serves two live data streams, and kind decides how the value is cast. Kind 0 expects a
 * String. Kind 1 expects an OzoGiftListBean: it stores the gifts on the board, slices them into
 * pages and rebuilds the pager adapter and dots. It then resets the indicator and the current
 * index to the first page.
 */
package app.gift;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean;
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftListBean;
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift board's observers: kind 0 shows the diamond balance, kind 1 lays the gift list out in
 * pages of pageSize with one indicator dot a page, the first page selected.
 */
public final class GiftObserver implements Observer<Object> {
    public final OzoGiftPluginBoard board;
    public final int kind;

    public GiftObserver(OzoGiftPluginBoard board, int kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            TextView diamondView = board.getDiamondTotalView();
            if (diamondView != null) {
                diamondView.setText((String) value);
            }
            return;
        }
        OzoGiftListBean bean = (OzoGiftListBean) value;
        // A null bean or list leaves the board as it was.
        if (bean == null || bean.getList() == null) {
            return;
        }
        List<OzoGiftBean> gifts = bean.getList();
        board.setGifts(gifts);
        int pageSize = board.getPageSize();
        List<List<OzoGiftBean>> pages = new ArrayList<>();
        // For example, 10 gifts with pageSize 8 give slices [0,8) and [8,10), so 2 pages. pageSize
        // must be above zero for start to advance. An empty list gives 0 pages and no dots.
        for (int start = 0; start < gifts.size(); start += pageSize) {
            // subList is a view on gifts, so each page is copied into its own list.
            pages.add(new ArrayList<>(gifts.subList(start, Math.min(start + pageSize, gifts.size()))));
        }
        board.setPageCount(pages.size());
        ViewPager2 pager = board.getPager();
        if (pager != null) {
            // The click listener gets the bean and pager so a tapped gift can be found and the
            // pager read.
            pager.setAdapter(board.new GiftPagerAdapter(pages, new GiftItemClickListener(board, bean, pager)));
        }
        LinearLayout dots = board.getIndicatorLayout();
        if (dots != null) {
            // Clearing first keeps dots from an earlier list from piling up.
            dots.removeAllViews();
            for (int i = 0; i < pages.size(); i++) {
                ImageView dot = new ImageView(dots.getContext());
                dot.setImageResource(R.drawable.icon_page_normal_com);
                dots.addView(dot);
            }
        }
        // Both resets match the new adapter, which begins on page 0.
        board.updateIndicator(-1, 0);
        board.setCurrentIndex(0);
    }
}
