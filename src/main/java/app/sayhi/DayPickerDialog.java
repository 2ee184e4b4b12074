package app.sayhi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import com.alroto.ozo.module.main.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import app.click.ClickDispatcher;
import main.detailpage.click.GenericClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

/**
 * A bottom wheel of day counts from 1 to MAX_DAYS, opened at a given day; confirming hands the
 * day under the wheel to the listener.
 */
public final class DayPickerDialog extends Dialog {
    public static final int CLINIT_MARKER = 0;
    public static final int MAX_DAYS = 30;

    public interface OnWheelSelectedListener {
        void onWheelSelected(int day);
    }

    public final OnWheelSelectedListener onWheelSelectedListener;
    /** Index of the day under the wheel; starts at the day the dialog was opened with. */
    public int startPos;

    public DayPickerDialog(Activity activity, OnWheelSelectedListener listener, int day) {
        super(activity);
        this.onWheelSelectedListener = listener;
        // This clamps the day to an index. For example, day 0 or less gives index 0 (day 1), day
        // 45 gives 29 (day 30), and day 7 gives 6.
        this.startPos = Math.max(0, Math.min(MAX_DAYS, day) - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the wheel is a full-width sheet at the
            // bottom.
            window.setLayout(-1, -2);
        }
        ArrayList<Integer> days = new ArrayList<>();
        for (int day = 1; day <= MAX_DAYS; day++) {
            days.add(day);
        }
        WheelView wheel = findViewById(R.id.wheel_view);
        // The wheel is not cyclic, so scrolling past 30 does not wrap around to 1.
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(days));
        wheel.setCurrentItem(startPos);
        wheel.setOnItemSelectedListener(new app.chat.ui.ClickDispatcher(this));
        // The day list goes with the confirm click, because the wheel gives an index that is one
        // less than the day.
        findViewById(R.id.tv_sure).setOnClickListener(new ClickDispatcher(this, days));
        findViewById(R.id.tv_cancel).setOnClickListener(new GenericClickListener(this));
    }
}
