// Stand-in for PictureSelector 2.x's CaptureLayout (not served; the camera is a device): the row
// under the camera preview, with its tip and the listener told of the recording's progress.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import download.ProgressListener;

public class CaptureLayout extends FrameLayout {
    public ProgressListener captureListener;
    public final TextView tipView;
    private final View confirmButtons;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipView = new TextView(context);
        confirmButtons = new TextView(context);
        ((TextView) confirmButtons).setText(android.R.string.ok);
        confirmButtons.setVisibility(GONE);
        addView(tipView);
        addView(confirmButtons);
    }

    /** After a recording: shows the buttons that keep or drop it. */
    public void showConfirmButtons() {
        confirmButtons.setVisibility(VISIBLE);
    }
}
