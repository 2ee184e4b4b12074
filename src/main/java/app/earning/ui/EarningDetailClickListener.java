/*
 * Handles the earning detail page's clicks, choosing the action by mode. Mode 0 closes the
 * activity. Mode 1 opens the month picker with the activity's date. Any other mode builds and
 * shows a one-wheel options picker of record types, preset to the activity's current type. Picks
 * from both pickers go through DateSelectListener to the view model. Every click is reported to
 * Sensors Data after it is handled.
 */
package app.earning.ui;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.earningdetail.MyEarningDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import config.PickerConfig;
import app.dialog.DatePickerHelper;
import picker.OptionsItemSelectedListener;
import picker.OptionsLinkageListener;
import picker.OptionsPicker;
import picker.WheelOptions;
import kotlin.jvm.internal.Intrinsics;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public final class EarningDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final MyEarningDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1 falls to default, so an unexpected mode opens the type picker
        // instead of doing nothing.
        switch (mode) {
            case 0:
                MyEarningDetailActivity host = activity;
                int zero = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.finish();
                break;
            case 1:
                MyEarningDetailActivity host1 = activity;
                int zero1 = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host1, "this$0");
                DateSelectListener listener = new DateSelectListener(host1, 0);
                // host1.date is the month string that EarningDetailObserver last stored, so the
                // picker receives the current selection.
                DatePickerHelper.showDatePicker(host1, DatePickerHelper.getDefaultDate(), host1.date, listener);
                break;
            default:
                MyEarningDetailActivity host2 = activity;
                int zero2 = MyEarningDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                // The activity's current type becomes the preselected row, so a type set by an
                // earlier pick reopens on that same row.
                int defaultIndex = host2.type;
                DateSelectListener listener2 = new DateSelectListener(host2, 1);

                // selectedOption from this config is read back further down as
                // pick.config.selectedOption to position the first wheel.
                PickerConfig config = new PickerConfig(1);
                config.context = host2;
                config.selectListener = listener2;
                config.cyclic = false;
                config.dividerColor = Color.parseColor("#E7E7E7");
                config.cancelText = host2.getString(R.string.earning_cancel);
                config.cancelColor = Color.parseColor("#666666");
                config.submitText = host2.getString(R.string.earning_confirm);
                config.submitColor = Color.parseColor("#FF6467");
                config.textSize = 15;
                config.selectedOption = defaultIndex;
                config.lineSpacing = 2.0F;
                OptionsPicker pick = new OptionsPicker<>(config);
                // Row order matters because the confirmed index is posted as the type number: all
                // is 0, messages is 1 and video call is 2.
                ArrayList options = CollectionsKt.arrayListOf(new String[]{host2.getString(R.string.earning_type_all),
                        host2.getString(R.string.earning_type_messages),
                        host2.getString(R.string.earning_type_video_call)});

                // fill the wheels with the single-level option list
                WheelOptions wheelOptions = pick.wheelOptions;
                wheelOptions.firstItems = options;
                // With only first-level items, the second and third lists are null, so the null
                // checks below skip their adapters and both extra wheels are hidden.
                wheelOptions.secondItems = null;
                wheelOptions.thirdItems = null;
                wheelOptions.firstWheel.setAdapter(new ArrayWheelAdapter<>(options));
                // The wheel starts on row 0 here; the preselected row is applied after the
                // listeners are attached.
                wheelOptions.firstWheel.setCurrentItem(0);
                List secondItems = wheelOptions.secondItems;
                if (secondItems != null) {
                    wheelOptions.secondWheel.setAdapter(new ArrayWheelAdapter<>((List) secondItems.get(0)));
                }
                WheelView secondWheel = wheelOptions.secondWheel;
                secondWheel.setCurrentItem(secondWheel.getCurrentItem());
                List thirdItems = wheelOptions.thirdItems;
                if (thirdItems != null) {
                    wheelOptions.thirdWheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) thirdItems.get(0)).get(0)));
                }
                WheelView thirdWheel = wheelOptions.thirdWheel;
                thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());
                wheelOptions.firstWheel.setIsOptions(true);
                wheelOptions.secondWheel.setIsOptions(true);
                wheelOptions.thirdWheel.setIsOptions(true);
                if (wheelOptions.secondItems == null) {
                    wheelOptions.secondWheel.setVisibility(View.GONE);
                } else {
                    wheelOptions.secondWheel.setVisibility(View.VISIBLE);
                }
                if (wheelOptions.thirdItems == null) {
                    wheelOptions.thirdWheel.setVisibility(View.GONE);
                } else {
                    wheelOptions.thirdWheel.setVisibility(View.VISIBLE);
                }
                OptionsItemSelectedListener firstListener = new OptionsItemSelectedListener(wheelOptions);
                wheelOptions.linkageListener = new OptionsLinkageListener(wheelOptions);
                wheelOptions.firstWheel.setOnItemSelectedListener(firstListener);

                // apply the preselected option
                WheelOptions selectedOptions = pick.wheelOptions;
                if (selectedOptions != null) {
                    // For example, with type 2 the first wheel moves to the video call row;
                    // secondItems and thirdItems are null, so no other wheel is touched.
                    int selected = pick.config.selectedOption;
                    if (selectedOptions.firstItems != null) {
                        selectedOptions.firstWheel.setCurrentItem(selected);
                    }
                    List second = selectedOptions.secondItems;
                    if (second != null) {
                        selectedOptions.secondWheel.setAdapter(new ArrayWheelAdapter<>((List) second.get(selected)));
                        selectedOptions.secondWheel.setCurrentItem(0);
                    }
                    List third = selectedOptions.thirdItems;
                    if (third != null) {
                        selectedOptions.thirdWheel.setAdapter(new ArrayWheelAdapter<>((List) ((List) third.get(selected)).get(0)));
                        selectedOptions.thirdWheel.setCurrentItem(0);
                    }
                }
                // The picker is shown last, so it opens with its adapters, visibility and
                // preselection already in place.
                pick.show();
        }
        // Tracking runs after the switch for every mode, including after finish() in mode 0.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public EarningDetailClickListener(MyEarningDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
