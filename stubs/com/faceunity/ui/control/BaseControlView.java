// Stand-in for the FaceUnity beauty UI' BaseControlView (not served): a panel with its context, cached child views and a confirm dialog.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.ui.dialog.BaseDialogFragment;
import com.faceunity.ui.dialog.ConfirmDialogFragment;

public abstract class BaseControlView extends FrameLayout {
    public final Context mContext;
    private final SparseArray<View> cachedViews = new SparseArray<>();

    public BaseControlView(Context context) {
        this(context, null);
    }

    public BaseControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public View findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) cachedViews.put(id, view);
        }
        return view;
    }

    /** The renamed findCachedViewById. */
    public View f(int id) {
        return findCachedViewById(id);
    }

    public void changeAdapterSelected(RecyclerView.Adapter<?> adapter, int oldPosition, int newPosition) {
        if (oldPosition >= 0 && oldPosition < adapter.getItemCount()) adapter.notifyItemChanged(oldPosition);
        if (newPosition >= 0 && newPosition < adapter.getItemCount()) adapter.notifyItemChanged(newPosition);
    }

    public void showDialog(String message, BaseDialogFragment.OnClickListener listener) {
        if (mContext instanceof FragmentActivity) {
            ConfirmDialogFragment.newInstance(message, listener)
                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), "ConfirmDialogFragmentReset");
        }
    }
}
