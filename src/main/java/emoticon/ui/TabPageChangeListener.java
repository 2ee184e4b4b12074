/*
 * Keeps the tab strip in step with the pager. When a page is selected it calls selectTab with the
 * stored index and only then records the new one, because selectTab needs the old index to clear
 * that tab's highlight. Scroll callbacks are ignored.
 */
package emoticon.ui;

import androidx.viewpager.widget.ViewPager;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final EmoticonTabBar tabBar;

    public TabPageChangeListener(EmoticonTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tabBar.selectTab(tabBar.selectedIndex, position);
        tabBar.selectedIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
