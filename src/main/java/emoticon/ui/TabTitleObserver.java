/*
 * Copies each value from a tab's edit-info LiveData into the tab bar's titleData. Values are cast
 * to String, so any other type throws ClassCastException.
 */
package emoticon.ui;

import androidx.lifecycle.Observer;

public class TabTitleObserver implements Observer {

    public final EmoticonTabBar tabBar;

    public TabTitleObserver(EmoticonTabBar tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void onChanged(Object o) {
        String title = (String) o;
        tabBar.titleData.setValue(title);
    }
}
