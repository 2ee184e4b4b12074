/*
 * Click listener for StyleControlView with two behaviors chosen by index. Index 0 asks for
 * confirmation before a style reset, using a ConfirmDialogFragment whose answer goes to
 * StyleDialogListener. Any other index refreshes the style views, shows the recover icon and
 * updates the style data.
 */
package app.control.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.faceunity.ui.R;
import com.faceunity.ui.control.StyleControlView;
import com.faceunity.ui.dialog.ConfirmDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 风格
 */
public final class StyleClickListener implements View.OnClickListener {
    public final int index;
    public final StyleControlView control;

    public StyleClickListener(StyleControlView control, int index) {
        this.index = index;
        this.control = control;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                StyleControlView control = this.control;
                // mContext is cast to FragmentActivity to reach its fragment manager, so the
                // control view needs a FragmentActivity context; the string tag names the dialog
                // in that manager.
                ConfirmDialogFragment.newInstance(control.mContext.getString(R.string.dialog_style_reset), new StyleDialogListener(control)).show(((FragmentActivity) control.mContext).getSupportFragmentManager(), "StyleConfirmDialogFragmentReset");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                control = this.control;
                control.refreshStyleViews();
                ((ImageView) control.findCachedViewById(R.id.iv_recover)).setVisibility(View.VISIBLE);
                control.updateStyleData();
                break;
        }
    }
}
