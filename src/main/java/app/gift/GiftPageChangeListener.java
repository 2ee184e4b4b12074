/*
 * Keeps the gift board's page indicator and current page in step with the pager, moving the
 * indicator from the old page to the newly selected one.
 */
package app.gift;

import androidx.viewpager2.widget.ViewPager2;

import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard;

public final class GiftPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final OzoGiftPluginBoard board;
    public GiftPageChangeListener(OzoGiftPluginBoard ozoGiftPluginBoard) {
        this.board = ozoGiftPluginBoard;
    }

    @Override 
    public void onPageSelected(int position) {
        OzoGiftPluginBoard ozoGiftPluginBoard = this.board;
        ozoGiftPluginBoard.updateIndicator(ozoGiftPluginBoard.getCurrentIndex(), position);
        // This has to follow updateIndicator, which reads the old page through getCurrentIndex.
        this.board.setCurrentIndex(position);
    }
}
