// Stand-in for Android-PickerView's second-wheel listener of WheelOptions (not served): a turn of the
// second wheel refills the third for the first and second choices.
package picker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class OptionsLinkageListener implements OnItemSelectedListener {
    public final WheelOptions<?> options;

    public OptionsLinkageListener(WheelOptions<?> options) {
        this.options = options;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onItemSelected(int index) {
        if (options.thirdItems == null) {
            return;
        }
        int first = options.firstWheel.getCurrentItem();
        if (first >= options.thirdItems.size() || index >= options.thirdItems.get(first).size()) {
            return;
        }
        options.thirdWheel.setAdapter(new ArrayWheelAdapter(options.thirdItems.get(first).get(index)));
        // Resets to 0; the library keeps the old index, clamped.
        options.thirdWheel.setCurrentItem(0);
    }
}
