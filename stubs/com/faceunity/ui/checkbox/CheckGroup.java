// Stand-in for the FaceUnity beauty UI' CheckGroup (not served): a group of check boxes of which one at most is checked; -1 is none.
package com.faceunity.ui.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CheckGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    private boolean updating;

    public CheckGroup(Context context) {
        super(context);
    }

    public CheckGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedCheckBoxId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener((button, isChecked) -> {
                if (updating) return;
                if (isChecked) b(button.getId()); else if (button.getId() == checkedId) b(View.NO_ID);
            });
        }
    }

    /** Checks the box with the id (unchecking the others), or none for -1. */
    public void b(int id) {
        if (id == checkedId) return;
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CompoundButton) ((CompoundButton) child).setChecked(child.getId() == id);
        }
        updating = false;
        checkedId = id;
        if (listener != null) listener.onCheckedChanged(this, id);
    }
}
