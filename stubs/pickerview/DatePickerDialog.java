// Stand-in for Android-PickerView's TimePickerView (not served), under the name its caller gives it:
// a dialog with a wheel for each of year, month and day that the settings show, between the
// settings' first and last date, and a cancel and a confirm button; confirm tells the listener the
// chosen date.
package pickerview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pickerbuilder.DatePickerBuilder;

public class DatePickerDialog {
    public final DatePickerBuilder builder;
    public final WheelView yearWheel, monthWheel, dayWheel;
    private final Dialog dialog;
    private final int firstYear;

    public DatePickerDialog(DatePickerBuilder builder) {
        this.builder = builder;
        Calendar selected = builder.selectedDate != null ? builder.selectedDate : Calendar.getInstance();
        firstYear = builder.minDate != null ? builder.minDate.get(Calendar.YEAR) : 1900;
        int lastYear = builder.maxDate != null ? builder.maxDate.get(Calendar.YEAR) : 2100;
        yearWheel = wheel(firstYear, lastYear, builder.yearLabel, selected.get(Calendar.YEAR) - firstYear);
        monthWheel = wheel(1, 12, builder.monthLabel, selected.get(Calendar.MONTH));
        // The month wheel always lists all twelve months and the day wheel 1 to 31, whatever the
        // year, month or date range; the library's time picker fits both to them, and this stub
        // only clamps the date when getSelectedDate reads it.
        dayWheel = wheel(1, 31, builder.dayLabel, selected.get(Calendar.DAY_OF_MONTH) - 1);
        dialog = new Dialog(builder.context);
    }

    private WheelView wheel(int from, int to, String label, int current) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i + (label == null ? "" : label));
        WheelView wheel = new WheelView(builder.context);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCyclic(builder.isCyclic);
        wheel.setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
        return wheel;
    }

    /** The date the wheels show, moved into the first and last date of the settings. */
    public Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(firstYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        boolean[] shown = builder.type;
        int day = shown.length > 2 && shown[2] ? dayWheel.getCurrentItem() + 1 : 1;
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.minDate != null && date.before(builder.minDate)) date.setTimeInMillis(builder.minDate.getTimeInMillis());
        if (builder.maxDate != null && date.after(builder.maxDate)) date.setTimeInMillis(builder.maxDate.getTimeInMillis());
        return date;
    }

    public void show() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView confirm = button(builder.confirmText, builder.confirmColor);
        confirm.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onTimeSelect(getSelectedDate().getTime(), v);
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(builder.context);
        int height = (int) (160 * builder.context.getResources().getDisplayMetrics().density);
        WheelView[] all = {yearWheel, monthWheel, dayWheel};
        // Only year, month and day get wheels; the hour, minute and second flags of type are
        // ignored here, where the library adds a wheel for each.
        for (int i = 0; i < all.length; i++) {
            if (builder.type.length > i && builder.type[i]) wheels.addView(all[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(wheels);
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(builder.textSize);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
