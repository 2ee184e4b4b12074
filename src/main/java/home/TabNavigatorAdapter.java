/*
 * Builds the tab strip for the home fragment's MagicIndicator navigator. It takes the tab count
 * from the title list, draws one yellow line indicator, and makes a bold, colour-fading title view
 * for each index. Each title view gets a TabClickListener that moves the home pager to that index.
 */
package home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.alroto.ozo.module.main.home.OzoMainHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;


public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Must be indexed the same way as the pager's titles, because a tap on title i selects page i.
     */
    public final List<String> titles;
    public final OzoMainHomeFragment fragment;

    public TabNavigatorAdapter(List<String> titleList, OzoMainHomeFragment fragment) {
        this.titles = titleList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // dip2px turns dp into pixels for the screen density. For example, at density 2.0 the line
        // is 48 px wide, 10 px high, with a 6 px corner radius.
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24.0));
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 5.0));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
        linePagerIndicator.lineFlag = false;
        linePagerIndicator.setColors(Color.parseColor("#FBD74A"));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(titles.get(i));
        colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 18 sp size follows the user's font scale.
        colorTransitionPagerTitleView.setTextSize(2, 18.0f);
        // ColorTransitionPagerTitleView blends between the normal grey and the selected dark
        // colour as the pager scrolls.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#303030"));
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(fragment, i, 0));
        // A View keeps a single click listener, so this mode-1 listener replaces the one set just
        // above and is the one that runs.
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(fragment, i, 1));
        return colorTransitionPagerTitleView;
    }
}
