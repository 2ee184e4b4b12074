// Stand-in for Android-PickerView (com.contrarywind / com.bigkoo.pickerview, not served): WheelAdapter.
package com.contrarywind.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
