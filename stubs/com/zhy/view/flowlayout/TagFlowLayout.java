// Stand-in for hongyangAndroid's FlowLayout library (com.zhy:flowlayout-lib, not served): TagFlowLayout.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tags. A click toggles a tag's selection, up to max_select tags
 * (app:max_select; -1 means no limit, 0 means none can be selected), and tells the listener.
 */
public class TagFlowLayout extends FlowLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter adapter;
    private int maxSelect;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs == null ? -1 : attrs.getAttributeIntValue(RES_AUTO, "max_select", -1);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelect = count;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    /** The selected positions, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter's view is added as the child itself, and selection shows through
            // setSelected; the library wraps each tag in a checkable TagView container and checks
            // that, so getChildAt gives the container there.
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setDuplicateParentStateEnabled(false);
            tag.setClickable(true);
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                selected.add(i);
            }
            if (selected.contains(i)) {
                tag.setSelected(true);
                adapter.onSelected(i, tag);
            }
        }
    }

    private void onTagClicked(View tag, int position) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.unSelected(position, tag);
        } else if (maxSelect == 1 && selected.size() == 1) {
            Integer previous = selected.iterator().next();
            View previousView = getChildAt(previous);
            selected.clear();
            previousView.setSelected(false);
            adapter.unSelected(previous, previousView);
            select(tag, position);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            select(tag, position);
        }
        if (onSelectListener != null) onSelectListener.onSelected(getSelectedList());
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    private void select(View tag, int position) {
        selected.add(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }
}
