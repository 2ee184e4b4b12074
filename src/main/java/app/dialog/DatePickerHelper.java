/*
 * Opens a year-and-month picker dialog whose range runs from a caller-given calendar to the
 * current moment, preselecting a month parsed from a compact year-month string. It also builds a
 * fixed default calendar. Every dialog setting is written onto one builder, which is then handed
 * to DatePickerDialog and shown; the caller's listener receives the chosen time.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;

import com.jalrivio.module.earning.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import pickerbuilder.DatePickerBuilder;
import pickerview.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerHelper {
    /**
     * Starts from the current instant and overwrites only year, month and day, so the time of day
     * stays as now; month index 4 is the fifth month because Calendar counts months from zero.
     */
    public static final Calendar getDefaultDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2020);
        c.set(Calendar.MONTH, 4);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    public static final void showDatePicker(Context context, Calendar time, String timeDate, OnTimeSelectListener callback) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // With a null or empty string the preselection stays at the current moment; otherwise the
        // string is read as a four-digit year followed by a two-digit month.
        if (!(timeDate == null || timeDate.length() == 0)) {
            long millis = 0L;
            try {
                Date date = new SimpleDateFormat("yyyyMM", Locale.getDefault()).parse(timeDate);
                if (date != null) {
                    millis = date.getTime();
                }
            } catch (Exception unused) {
                // ignore exception
            }
            // A parse failure or a null result leaves millis at 0, so the preselection falls to
            // the epoch instant rather than to now.
            selectedDate.setTime(new Date(millis));
        }

        DatePickerBuilder dialogBuilder = new DatePickerBuilder(2);
        dialogBuilder.context = context;
        dialogBuilder.listener = callback;//时间回调
        dialogBuilder.selectedDate = selectedDate;
        // The caller's calendar is the lower bound, and startDate, despite its name, holds now and
        // becomes the upper bound.
        dialogBuilder.minDate = time;// 起始时间
        dialogBuilder.maxDate = startDate;// 结束时间
        // Only the first two flags are true, so the wheels show year and month while day, hour,
        // minute and second stay hidden.
        dialogBuilder.type = new boolean[]{true, true, false, false, false, false};// 显示类型
        // Blank unit labels leave bare numbers on the wheels.
        dialogBuilder.yearLabel = "";
        dialogBuilder.monthLabel = "";
        dialogBuilder.dayLabel = "";
        dialogBuilder.hourLabel = "";
        dialogBuilder.minuteLabel = "";
        dialogBuilder.secondLabel = "";
        dialogBuilder.isCyclic = false;// 是否循环滚动
        dialogBuilder.dividerColor = Color.parseColor("#E7E7E7");// 分隔线的颜色
        dialogBuilder.isCenterLabel = false;
        // Button texts are read from this module's string resources, so context must be non-null
        // here as well as for the dialog itself.
        dialogBuilder.cancelText = context.getString(R.string.earning_cancel);
        dialogBuilder.cancelColor = Color.parseColor("#666666");
        dialogBuilder.confirmText = context.getString(R.string.earning_confirm);
        dialogBuilder.confirmColor = Color.parseColor("#FF6467");
        dialogBuilder.textSize = 15;
        dialogBuilder.lineSpacing = 2.0f;
        new DatePickerDialog(dialogBuilder).show();
    }
}
