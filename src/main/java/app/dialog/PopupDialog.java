package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.jalrivio.module.earning.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.init.DispatchClickListener;

/**
 * Picks a range of days (yyyyMMdd) among the last fourteen, oldest first: the wheel sets the start
 * while step is 0 and the end after it; the two preset fields set a week ago and today. Confirm
 * hands the range to the listener.
 */
public final class PopupDialog extends Dialog {
    public static final int INIT_FLAG = 0;
    public static final int DAYS = 14;

    /** Told the chosen range once it is confirmed. */
    public interface DateRangeListener {
        void onRangeSelected(String start, String end);
    }

    public final DateRangeListener rangeListener;
    /** -1 until chosen. */
    public int startPos = -1;
    public int endPos = -1;
    /** 0 while the start is chosen, 1 while the end is, 2 once both are. */
    public int step = 0;

    public PopupDialog(Context context, DateRangeListener rangeListener) {
        super(context);
        this.rangeListener = rangeListener;
    }

    /** The last fourteen days as yyyyMMdd, oldest first, so index 13 is today and 7 a week ago. */
    public static ArrayList<String> lastDays() {
        ArrayList<String> days = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        // Starts thirteen days back, so the fourteenth entry is today.
        day.add(Calendar.DAY_OF_MONTH, -(DAYS - 1));
        for (int i = 0; i < DAYS; i++) {
            days.add(format.format(day.getTime()));
            // Calendar rolls over months and years; for example, the 31st plus one day gives the
            // 1st of the next month.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_earning_date_range);
        // The days are worked out once, when the dialog is built. A dialog left open past midnight
        // keeps the old range.
        ArrayList<String> days = lastDays();
        WheelView wheel = findViewById(R.id.wheel_view);
        AppCompatTextView startView = findViewById(R.id.tv_start_date);
        AppCompatTextView endView = findViewById(R.id.tv_end_date);
        // Not cyclic, so the wheel stops at the oldest day and at today.
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(days));
        // index points into days, so 0 is the oldest day and 13 is today. step decides which end
        // it sets.
        wheel.setOnItemSelectedListener(index -> {
            if (step == 0) {
                startPos = index;
                startView.setText(days.get(index));
            } else {
                endPos = index;
                endView.setText(days.get(index));
            }
        });
        startView.setOnClickListener(new WheelPresetClickListener(this, wheel, startView, days, 0));
        endView.setOnClickListener(new WheelPresetClickListener(this, wheel, endView, days, 1));
        // Confirm gets the same list, so startPos and endPos map onto these day strings.
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogActionListener(this, days));
        findViewById(R.id.iv_close).setOnClickListener(new DispatchClickListener(this));
    }
}
