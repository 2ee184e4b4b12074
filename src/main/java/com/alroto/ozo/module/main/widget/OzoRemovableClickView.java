/*
 * A ConstraintLayout whose dispatchTouchEvent always reports touch events as consumed, so its
 * parent keeps sending it every gesture it starts, while its own onTouchEvent handles only move
 * events.
 */
package com.alroto.ozo.module.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
public final class OzoRemovableClickView extends ConstraintLayout {

    public OzoRemovableClickView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public OzoRemovableClickView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Children still receive the event, but their result is discarded and true is returned.
        super.dispatchTouchEvent(motionEvent);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // The condition reduces to action != 2, so only ACTION_MOVE reaches the superclass; down,
        // up, cancel and all other actions return false.
        if (action == 0 || action != 2) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    public OzoRemovableClickView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
