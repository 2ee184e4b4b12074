/*
 * Handles taps on the preset shortcuts of a range popup: type 0 jumps the start to wheel index 7,
 * and any other type jumps the end to index 13. Each tap writes a position and a step into the
 * shared PopupDialog, moves the wheel when one is given, and shows and highlights that list item
 * in the value view; the confirm click later reads those positions. The end preset only acts once
 * a start is set.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.view.WheelView;
import com.jalrivio.module.earning.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class WheelPresetClickListener implements View.OnClickListener {
    /**
     * 0 picks the start preset; every other value picks the end preset.
     */
    public final int type;
    public final PopupDialog dialog;
    public final WheelView wheelView;
    public final AppCompatTextView valueView;
    /**
     * Must hold at least 14 items, since indexes 7 and 13 are read directly.
     */
    public final ArrayList wheelList;

    @Override
    // 点击预设项时，让滚轮滚动到对应位置，同时改变文字颜色
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PopupDialog popupDialog = this.dialog;
                WheelView wheelView = this.wheelView;
                TextView tv = this.valueView;
                ArrayList wheelList = this.wheelList;
                // Start is set to 7 with step 1; combined with the end preset's 13, the confirm
                // check sees 13 - 7 = 6, which passes.
                popupDialog.startPos = 7;
                popupDialog.step = 1;
                // A null wheel skips only the scroll; the text and its colour are still updated.
                if (wheelView != null) {
                    wheelView.setCurrentItem(7);
                }
                tv.setText((CharSequence) wheelList.get(7));
                tv.setTextColor(popupDialog.getContext().getResources().getColor(R.color.app_color_ff6407));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                PopupDialog popupDialog = this.dialog;
                WheelView wheelView = this.wheelView;
                TextView tv = this.valueView;
                ArrayList wheelList = this.wheelList;
                // A negative startPos means no start is set yet, so the end preset only reports
                // the click and changes nothing.
                if (popupDialog.startPos >= 0) {
                    popupDialog.endPos = 13;
                    popupDialog.step = 2;
                    if (wheelView != null) {
                        wheelView.setCurrentItem(13);
                    }
                    tv.setText((CharSequence) wheelList.get(13));
                    tv.setTextColor(popupDialog.getContext().getResources().getColor(R.color.app_color_ff6407));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        }
    }

    public WheelPresetClickListener(PopupDialog dialog, WheelView WheelView, AppCompatTextView appCompatTextView, ArrayList arrayList, int type) {
        this.type = type;
        this.dialog = dialog;
        this.wheelView = WheelView;
        this.valueView = appCompatTextView;
        this.wheelList = arrayList;
    }
}
