// Stand-in for the GuideView library (com.binioter.guideview, not served), under the names its callers use: its Component.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** A view shown beside the highlighted target of a MaskOzoView. */
public interface b_2 {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;
    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    /** The side of the target the view stands on (ANCHOR_*). */
    int a();

    /** Horizontal offset, in dp. */
    int b();

    /** Vertical offset, in dp. */
    int c();

    View d(LayoutInflater inflater);

    /** How the view lines up with the target along that side (FIT_*). */
    int e();
}
