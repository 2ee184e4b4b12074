/*
 * Each instance carries one count and is run later on the UI thread. On every run it looks up
 * tv_tracking on the activity afresh and sets the view's visibility from the count alone.
 */
package com.google.android.exoplayer2.drm;

import android.view.View;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.zallevio.module.fu.R;
import com.zallevio.module.fu.base.OzoBaseFaceUnityActivity;

/**
 * Run on the UI thread when the number of tracked faces (or bodies, or hands) changes: the
 * "nothing tracked" hint shows while the count is 0 and hides otherwise.
 */
public final class TrackingHintUpdate implements Runnable {
    public final OzoBaseFaceUnityActivity activity;
    public final FUAIProcessorEnum aiType;
    public final int count;

    public TrackingHintUpdate(OzoBaseFaceUnityActivity activity, FUAIProcessorEnum aiType, int count) {
        this.activity = activity;
        this.aiType = aiType;
        this.count = count;
    }

    @Override
    public void run() {
        View tracking = activity.findViewById(R.id.tv_tracking);
        // A layout without tv_tracking is left alone.
        if (tracking != null) {
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift as
            // tracking comes and goes. A count of 2 hides the hint; 0 or less shows it.
            tracking.setVisibility(count > 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
