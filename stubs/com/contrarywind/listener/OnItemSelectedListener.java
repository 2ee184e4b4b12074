// Stand-in for Android-PickerView (com.contrarywind / com.bigkoo.pickerview, not served): OnItemSelectedListener.
package com.contrarywind.listener;

/** Told the index a WheelView settles on after the user turned it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
