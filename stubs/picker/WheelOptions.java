// Stand-in for Android-PickerView's WheelOptions (not served): up to three linked wheels of options.
package picker;

import android.content.Context;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    /** Told when the second wheel turns, to fill the third. */
    public OnItemSelectedListener linkageListener;

    public WheelOptions(Context context) {
        firstWheel = new WheelView(context);
        secondWheel = new WheelView(context);
        thirdWheel = new WheelView(context);
    }
}
