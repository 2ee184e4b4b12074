/*
 * Two-page pager adapter with the count fixed at 2. Position 0 builds a new InvitationFragment and
 * any other position builds a RewardFragment.
 */
package app.invite.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alroto.live.module.invite.InvitationFragment;
import com.alroto.live.module.invite.RewardFragment;

public final class InvitePagerAdapter extends FragmentPagerAdapter {

    public InvitePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int pos) {
        // A fresh fragment is built on each call; FragmentPagerAdapter calls getItem only when it
        // has no fragment stored for that position.
        return pos == 0 ? new InvitationFragment() : new RewardFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
