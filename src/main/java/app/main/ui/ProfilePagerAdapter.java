/*
 * Two-page ViewPager2 adapter for the profile screen. Position 0 builds an OzoEditorFragment and
 * every other position builds an OzoPreviewFragment; the pager asks for each page when it needs
 * it.
 */
package app.main.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alroto.ozo.module.main.activity.ProfileOzoActivity;
import com.alroto.ozo.module.main.fragment.OzoEditorFragment;
import com.alroto.ozo.module.main.fragment.OzoPreviewFragment;

public final class ProfilePagerAdapter extends FragmentStateAdapter {

    public ProfilePagerAdapter(ProfileOzoActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new OzoEditorFragment();
        }
        return new OzoPreviewFragment();
    }

    @Override
    public int getItemCount() {
        // This count must stay in step with createFragment, which treats every position except 0
        // as the preview page.
        return 2;
    }
}
