// Stand-in for the IM kit's IViewProviderListener (not served): what a list row reports when one
// of its views is clicked.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
