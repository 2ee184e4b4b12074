/*
 * Supplies ViewPager2 pages for the home fragment, one per title, by looking up each title in the
 * fragment's tabFragments map.
 */
package home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alroto.ozo.module.main.home.OzoMainHomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final OzoMainHomeFragment fragment;
    public final List<String> tabTitles;

    public HomePagerAdapter(OzoMainHomeFragment fragment, List<String> tabTitles) {
        super(fragment);
        this.fragment = fragment;
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment createFragment(int position) {
        // A title with no entry in the map gets an empty Fragment, so the pager still has one page
        // for every title.
        if (this.fragment.tabFragments.get(this.tabTitles.get(position)) != null) {
            Object fragment = this.fragment.tabFragments.get(this.tabTitles.get(position));
            Intrinsics.checkNotNull(fragment);
            return (Fragment) fragment;
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        // The page count follows the title list, not the size of the map.
        return this.tabTitles.size();
    }
}
