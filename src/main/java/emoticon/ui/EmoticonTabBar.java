/*
 * Builds the emoticon panel's bottom tab strip and its ViewPager. The constructor inflates the
 * layout and wires up the pager. getView loads the tabs for the conversation from
 * RongExtensionManager, adds one tab view per tab and observes each tab's edit info. Tabs are
 * grouped in a map and flattened by getAllTabs, and that flattened order is the shared index for
 * tab views, pages and selection. Page changes reach selectTab through TabPageChangeListener,
 * which highlights the tab and scrolls the strip. Tab clicks move the pager.
 */
package emoticon.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * tabBar : 表情最下面的栏
 */
public class EmoticonTabBar {
    public Conversation.ConversationType conversationType;
    public String targetId;
    public Context context;
    public ViewGroup tabContainer;
    public View rootView;
    public ViewPager viewPager;
    public View addButton;
    public View settingButton;

    /**
     * Starts at 0 and is updated only by TabPageChangeListener, right after it calls selectTab.
     */
    public int selectedIndex = 0;
    public EmoticonPagerAdapter pagerAdapter;
    /**
     * getView replaces this map with the one from the extension config, and that map's iteration
     * order then sets the tab order.
     */
    public Map<String, List<IEmoticonTab>> tabsByGroup = new LinkedHashMap<>();

    /**
     * Receives the latest title from any tab's edit info through TabTitleObserver.
     */
    public MutableLiveData<String> titleData = new MutableLiveData<>();
    public View.OnClickListener tabClickListener =
            new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Finds the clicked view's index among the strip's children and moves the
                    // pager there. The highlight then follows from the page change listener, which
                    // assumes child i matches page i.
                    int count = tabContainer.getChildCount();
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            View child = tabContainer.getChildAt(i);
                            if (view.equals(child)) {
                                viewPager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };

    public EmoticonTabBar(
            Context context, ViewGroup inputPanel, Conversation.ConversationType conversationType, String targetId) {
        this.context = context;
        this.conversationType = conversationType;
        this.targetId = targetId;
        // attachToRoot is false, so the parent only supplies layout params; the caller adds the
        // view it gets from getView.
        rootView =
                LayoutInflater.from(context).inflate(R.layout.rc_ext_emoticon_tab_container, inputPanel, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.rc_view_pager);
        tabContainer = (ViewGroup) rootView.findViewById(R.id.rc_emotion_scroll_tab);

        addButton = rootView.findViewById(R.id.rc_emoticon_tab_add);
        // The add and setting buttons are hidden, and their listeners only track clicks.
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(new AddTabClickListener(this));

        settingButton = rootView.findViewById(R.id.rc_emoticon_tab_setting);
        settingButton.setVisibility(View.GONE);
        settingButton.setOnClickListener(new SettingTabClickListener(this));

        LinearLayout emotionTabBar = (LinearLayout) rootView.findViewById(R.id.rc_emotion_tab_bar);
        emotionTabBar.setVisibility(View.VISIBLE);

        pagerAdapter = new EmoticonPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to six pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(6);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Old index -1 means no previous tab background is cleared before index 0 is highlighted.
        selectTab(-1, 0);
        pagerAdapter.startUpdate(viewPager);
    }

    /**
     * Flattens the groups in map order and skips null lists. It builds a new list on each call,
     * and getCount, instantiateItem and selectTab all call it. Example: A=[e1,e2], B=null, C=[e3]
     * gives [e1,e2,e3], so index 2 is e3.
     */
    public final List<IEmoticonTab> getAllTabs() {
        Collection<List<IEmoticonTab>> values = tabsByGroup.values();
        List<IEmoticonTab> list = new ArrayList<>();
        for (List<IEmoticonTab> iEmoticonTabs : values) {
            for (int i = 0; iEmoticonTabs != null && i < iEmoticonTabs.size(); i++) {
                list.add(iEmoticonTabs.get(i));
            }
        }
        return list;
    }

    public View getView() {
        // Tabs load only while the map is null or empty, so once tabs exist, later calls return
        // rootView without adding tab views again.
        if (tabsByGroup == null || tabsByGroup.size() <= 0) {
            tabsByGroup =
                    RongExtensionManager.getInstance()
                            .getExtensionConfig()
                            .getEmoticonTabs(conversationType, targetId);

            List<IEmoticonTab> tabs = getAllTabs();
            for (IEmoticonTab tab : tabs) {
                Drawable drawable = tab.obtainTabDrawable(this.context);
                View tabView =
                        LayoutInflater.from(this.context).inflate(R.layout.rc_ext_emoticon_tab_item, null);
                // Each tab is 60 by 36 dp; selectTab's scroll math uses this measured width as the
                // step.
                RelativeLayout.LayoutParams layoutParams =
                        new RelativeLayout.LayoutParams(RongUtils.dip2px(60), RongUtils.dip2px(36));
                tabView.setLayoutParams(layoutParams);
                ImageView tabIv = (ImageView) tabView.findViewById(R.id.rc_emoticon_tab_iv);
                tabIv.setImageDrawable(drawable);
                tabView.setOnClickListener(tabClickListener);
                tabContainer.addView(tabView);
            }
            // Highlights the first tab now that views exist, then notifies the pager so it picks
            // up the new page count.
            selectTab(-1, 0);
            pagerAdapter.notifyDataSetChanged();
            for (List<IEmoticonTab> tabList : tabsByGroup.values()) {
                if (tabList != null && tabList.size() > 0) {
                    for (IEmoticonTab tab : tabList) {
                        if (tab.getEditInfo() != null) {
                            // The observer is bound to the context's lifecycle only when the
                            // context is a LifecycleOwner; otherwise the owner passed is null.
                            LifecycleOwner lifecycleOwner =
                                    context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
                            tab.getEditInfo().observe(lifecycleOwner, new TabTitleObserver(this));
                        }
                    }
                }
            }
        }
        return rootView;
    }

    /**
     * Clears the old tab's background, highlights and scrolls to the new tab, then notifies that
     * tab. A newIndex at or beyond the tab view count is ignored.
     */
    public final void selectTab(int oldIndex, int newIndex) {
        int tabCount = tabContainer.getChildCount();
        if (tabCount > 0 && newIndex < tabCount) {
            if (oldIndex >= 0 && oldIndex < tabCount) {
                ViewGroup oldTab = (ViewGroup) tabContainer.getChildAt(oldIndex);
                oldTab.setBackgroundColor(Color.TRANSPARENT);
            }
            if (newIndex >= 0) {
                ViewGroup newTab = (ViewGroup) tabContainer.getChildAt(newIndex);
                newTab.setBackgroundColor(
                        newTab.getContext().getResources().getColor(R.color.rc_EmoticonTab_bg_select_color));
                //移动到当前位置
                int tabWidth = newTab.getMeasuredWidth();
                // The width is 0 before the first measure pass, for example right after getView
                // adds the views, so scrolling is skipped then.
                if (tabWidth != 0) {
                    int screenWidth = RongUtils.getScreenWidth();
                    HorizontalScrollView scrollView = (HorizontalScrollView) tabContainer.getParent();
                    int scrollX = scrollView.getScrollX();

                    // Example with tab width 120 and scrollX 300: scrollLen is 240 and remainder
                    // is 60. Index 2 starts at 240, which is less than 300, so the strip scrolls
                    // by -60 to align that tab at the left. With scrollX 240 and index 1,
                    // remainder is 0, so it scrolls by -120.
                    int scrollLen = scrollX / tabWidth * tabWidth;
                    int remainder = scrollX - scrollLen;
                    int start = newIndex * tabWidth;
                    if (start < scrollX) {
                        scrollView.smoothScrollBy(remainder == 0 ? -tabWidth : -remainder, 0);
                    } else {
                        int tabDistance = start - scrollX;
                        // The full screen width is treated as the visible strip. Example with
                        // screen 1080, width 120 and scrollX 0: index 10 starts at 1200, which is
                        // past 960, so the strip scrolls by 120. Each call moves at most one tab
                        // width.
                        int noVisible = screenWidth - tabWidth;
                        if (tabDistance > noVisible) {
                            scrollView.smoothScrollBy(tabWidth - remainder, 0);
                        }
                    }
                }
            }
        }
        // The flattened tab list is indexed by the tab view position, so both must hold the same
        // tabs in the same order.
        if (newIndex >= 0 && newIndex < tabCount) {
            IEmoticonTab tab = getAllTabs().get(newIndex);
            if (tab != null) {
                tab.onTableSelected(newIndex);
            }
        }
    }

    /**
     * Each call reads getAllTabs, so the page count and page content follow the current map.
     */
    public class EmoticonPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count is the flattened tab count, so positions line up with the tab views.
            return getAllTabs().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The tab builds its page view on demand, and the view itself is returned as the page
            // key, which matches the identity check in isViewFromObject.
            View view = getAllTabs().get(position).obtainTabPager(container.getContext(), container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Any object that is not an EmojiTab gets POSITION_NONE, so notifyDataSetChanged makes
            // the ViewPager destroy and re-instantiate that page.
            if (object instanceof EmojiTab) {
                return 0;
            } else {
                return POSITION_NONE;
            }
        }
    }
}
