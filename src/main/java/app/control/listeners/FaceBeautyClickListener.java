/*
 * Click listener for FaceBeautyControlView whose behavior is picked by index. Index 0 opens a
 * reset confirmation dialog and reports the click to the analytics helper. Every other index hands
 * the clicked view to FaceBeautyControlView.onViewClick.
 */
package app.control.listeners;

import android.view.View;

import com.faceunity.ui.R;
import com.faceunity.ui.control.FaceBeautyControlView;
import com.faceunity.ui.control.FaceBeautyControlView$bindListener$3$1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FaceBeautyClickListener implements View.OnClickListener {
    /**
     * Set by the caller for each button; only 0 has its own branch.
     */
    public final int index;
    public final FaceBeautyControlView control;

    public FaceBeautyClickListener(FaceBeautyControlView control, int index) {
        this.index = index;
        this.control = control;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0://重置按钮监听
            {
                FaceBeautyControlView control = this.control;
                String string = control.mContext.getString(R.string.dialog_reset_avatar_model);
                control.showDialog(string, new FaceBeautyControlView$bindListener$3$1(control));
                // Only the reset branch reports the click to SensorsDataAutoTrackHelper inside
                // this listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            }
            default: {
                FaceBeautyControlView.onViewClick(this.control, v);
            }
            break;
        }
    }
}
