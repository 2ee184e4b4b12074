// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator, not served): CommonNavigatorAdapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Gives a CommonNavigator its titles and its indicator. */
public abstract class CommonNavigatorAdapter {
    private CommonNavigator navigator;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public void attach(CommonNavigator navigator) {
        // Keeps one navigator; the library keeps observers.
        this.navigator = navigator;
    }

    public final void notifyDataSetChanged() {
        if (navigator != null) navigator.notifyDataSetChanged();
    }
}
