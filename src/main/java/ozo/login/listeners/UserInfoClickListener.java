/*
 * Handles the taps on the user info page, with the role chosen by the type passed in. Type 0
 * closes the page through baseActivity when one is set, type 1 hands the tap to
 * OzoUserInfoFragment.onSingleClick, and any other type opens a birthday date picker. The picker's
 * latest date is the day before today's date 18 years back, which is also preselected, and picks
 * go to a DateSelectListener holding the yyyy-MM-dd format and the fragment.
 */
package ozo.login.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.ozo.callback.DateSelectListener;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.fragment.OzoUserInfoFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dialog.DatePickerDialog;

import options.DatePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class UserInfoClickListener implements View.OnClickListener {
    // Chooses which click handler of the user info page this listener serves.
    public final int type;
    public final OzoUserInfoFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OzoBaseActivity baseActivity = this.fragment.baseActivity;
                if (baseActivity != null) {
                    baseActivity.closePage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1:
                // This branch does no tracking of its own and returns straight after the delegate.
                OzoUserInfoFragment.onSingleClick(this.fragment, view);
                return;
            default: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 1, 1);
                // The latest selectable birthday lies 18 years back.
                Calendar endDate = Calendar.getInstance();
                // The month term +1-1 leaves the current month and the day is one less than today:
                // if today is the 15th, the end is the 14th of the same month 18 years back, and
                // on the 1st the day 0 rolls back to the last day of the previous month because
                // Calendar is lenient by default.
                endDate.set(Calendar.getInstance().get(Calendar.YEAR) - 18, Calendar.getInstance().get(Calendar.MONTH) + 1 - 1,
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
                try {
                    // The same date is built as text with a one-based month for the yyyy-MM-dd
                    // parser, whose default leniency also turns a day of 0 into the previous
                    // month's end; if parsing fails the exception is swallowed and selectedDate
                    // stays at the current time.
                    Date date = format.parse(Calendar.getInstance().get(Calendar.YEAR) - 18 + "-"
                            + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1));
                    selectedDate.setTime(date);
                } catch (Exception e) {}
                Context context = this.fragment.requireContext();
                DateSelectListener listener = new DateSelectListener(format, this.fragment);
                DatePickerBuilder builder = new DatePickerBuilder(2);
                builder.context = context;
                builder.selectListener = listener;
                builder.selectedDate = selectedDate;
                builder.startDate = startDate;
                builder.endDate = endDate;
                builder.visibleFields = new boolean[]{true, true, true, false, false, false};
                builder.labelYear = "";
                builder.labelMonth = "";
                builder.labelDay = "";
                builder.labelHour = "";
                builder.labelMinute = "";
                builder.labelSecond = "";
                builder.centerLabelOnly = false;
                builder.cancelText = this.fragment.getString(R.string.earning_cancel);
                builder.cancelColor = Color.parseColor("#A0A0A0");
                builder.confirmText = this.fragment.getString(R.string.earning_confirm);
                builder.confirmColor = Color.parseColor("#0A8CEE");
                builder.centerTextColor = -14373475;
                builder.cyclic = false;
                new DatePickerDialog(builder).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }

    public UserInfoClickListener(OzoUserInfoFragment ozoUserInfoFragment, int n) {
        this.type = n;
        this.fragment = ozoUserInfoFragment;
    }
}
