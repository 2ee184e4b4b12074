/*
 * When the guide is dismissed, it records the guide-tip flag in MMKV and opens the anchor guide
 * activity from the mine fragment. onShown does nothing.
 */
package mine.observer;

import android.content.Intent;

import app.util.PrefsCache;

import com.alroto.ozo.module.main.mine.OzoMineFragment;
import com.alroto.ozo.module.main.mine.guide.list.AnchorGuideHomeOzoActivity;
import com.tencent.mmkv.MMKV;

import guide.GuideVisibilityListener;

public final class GuideDismissListener implements GuideVisibilityListener {
    public final OzoMineFragment fragment;

    public GuideDismissListener(OzoMineFragment ozoMineFragment) {
        this.fragment = ozoMineFragment;
    }

    @Override
    public void onDismiss() {
        MMKV mmkv = PrefsCache.prefs;
        // If the preference cache is not set up, the flag is skipped but the guide activity still
        // opens.
        if (mmkv != null) {
            mmkv.encode("show_guide_tip", true);
        }
        Intent intent = new Intent(this.fragment.getContext(), AnchorGuideHomeOzoActivity.class);
        // Fragment.startActivity throws if the fragment is no longer attached to its host.
        this.fragment.startActivity(intent);
    }

    @Override
    public void onShown() {
    }
}
