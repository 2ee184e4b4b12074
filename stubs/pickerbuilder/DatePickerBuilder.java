// Stand-in for Android-PickerView's PickerOptions of a time picker (not served), under the name its
// caller gives it: the settings of a date picker.
package pickerbuilder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class DatePickerBuilder {
    public static final int TYPE_TIME = 2;

    public final int pickerType;
    public Context context;
    public OnTimeSelectListener listener;
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    /** Which of year, month, day, hour, minute and second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public String yearLabel = "", monthLabel = "", dayLabel = "", hourLabel = "", minuteLabel = "", secondLabel = "";
    public boolean isCyclic;
    public int dividerColor = Color.LTGRAY;
    public boolean isCenterLabel;
    public String cancelText = "Cancel";
    public int cancelColor = Color.DKGRAY;
    public String confirmText = "OK";
    public int confirmColor = Color.BLUE;
    public int textSize = 17;
    public float lineSpacing = 1.6f;

    public DatePickerBuilder(int pickerType) {
        this.pickerType = pickerType;
    }
}
