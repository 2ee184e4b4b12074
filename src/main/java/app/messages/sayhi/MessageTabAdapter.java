/*
 * Supplies the tab strip of the messages screen to the MagicIndicator common navigator. It gives
 * one clipped title per entry in the list and a single rounded pill indicator drawn under the
 * selected title. The navigator asks for getCount, then for one title view per index and one
 * indicator. Tapping a title hands its index to a ChargeItemClickListener bound to the fragment.
 */
package app.messages.sayhi;

import android.content.Context;
import android.graphics.Color;

import com.alroto.ozo.module.main.messages.MainMessagesFragment;


import app.invite.ui.ChargeItemClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import app.util.AppUtils;

public final class MessageTabAdapter extends CommonNavigatorAdapter {
    public final List<String> titles;

    public final MainMessagesFragment fragment;

    public MessageTabAdapter(List<String> list, MainMessagesFragment mainMessagesFragment) {
        super();
        this.titles = list;
        this.fragment = mainMessagesFragment;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.lineFlag = false;
        // The pill is 36 dp high with a radius of half that, 18 dp, so its ends are full
        // semicircles. The 4 dp x and y offsets shift it within each tab.
        int dpToPx = AppUtils.dpToPx(36);
        linePagerIndicator.setLineHeight(dpToPx);
        linePagerIndicator.setRoundRadius(dpToPx / 2);
        linePagerIndicator.setXOffset(AppUtils.dpToPx(4));
        linePagerIndicator.setYOffset(AppUtils.dpToPx(4));
        linePagerIndicator.setColors(Color.parseColor("#333333"));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(this.titles.get(index));
        clipPagerTitleView.setTextColor(Color.parseColor("#999999"));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white. Text over the dark pill is drawn white, and
        // the rest stays grey.
        clipPagerTitleView.setClipColor(-1);
        clipPagerTitleView.setOnClickListener(new ChargeItemClickListener(this.fragment, index));
        clipPagerTitleView.setPadding(0, AppUtils.dpToPx(5), 0, 0);
        return clipPagerTitleView;
    }
}
