package tasks;

import android.view.View;

import com.zallevio.module.fu.R;
import com.zallevio.module.fu.base.OzoBaseFaceUnityActivity;

/**
 * Hides the camera's exposure (light) bar; the beauty screen posts it 2 s after the bar was last
 * shown or moved.
 */
public final class UiRunnable implements Runnable {
    public final OzoBaseFaceUnityActivity activity;

    public UiRunnable(OzoBaseFaceUnityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View light = activity.findViewById(R.id.lyt_photograph_light);
        // A layout without the bar gives null, and then nothing happens; GONE also frees its
        // space.
        if (light != null) {
            light.setVisibility(View.GONE);
        }
    }
}
