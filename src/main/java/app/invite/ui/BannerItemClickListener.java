package app.invite.ui;

import android.view.View;

import com.youth.banner.adapter.BannerAdapter;

/**
 * The banner item's tap, which stood as actionId 10 of ChargeItemClickListener (moved verbatim):
 * Banner's own adapter click step, which hands the view to the library.
 */
public final class BannerItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;

    /**
     * The constructor takes only a BannerAdapter, so the cast in onClick always holds.
     */
    public BannerItemClickListener(BannerAdapter bannerAdapter, int position) {
        this.target = bannerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // BannerAdapter.c receives the view, so no click tracking happens here.
        BannerAdapter.c((BannerAdapter) this.target, this.position, view);
    }
}
