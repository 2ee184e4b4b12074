// Stand-in for Android-PickerView's first-wheel listener of WheelOptions (not served): a turn of the
// first wheel refills the second (and through the linkage listener the third) for the new choice.
package picker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class OptionsItemSelectedListener implements OnItemSelectedListener {
    public final WheelOptions<?> options;

    public OptionsItemSelectedListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onItemSelected(int index) {
        if (options.secondItems == null || index >= options.secondItems.size()) {
            return;
        }
        options.secondWheel.setAdapter(new ArrayWheelAdapter(options.secondItems.get(index)));
        // Resets to 0; the library keeps the old index, clamped.
        options.secondWheel.setCurrentItem(0);
        if (options.linkageListener != null) {
            options.linkageListener.onItemSelected(0);
        }
    }
}
