/*
 * Touch listener for control panels that consumes each touch on the view it is set on. The three
 * shared instances differ only by index, and every branch of onTouch returns true, so the index
 * never changes the result.
 */
package app.control.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * 控制面板触摸监听
 */
public final class BeautyTouchListener implements View.OnTouchListener {
    public static final BeautyTouchListener BODY_BEAUTY_TOUCH_LISTENER = new BeautyTouchListener(0);
    public static final BeautyTouchListener LIGHT_MAKEUP_TOUCH_LISTENER = new BeautyTouchListener(1);
    public static final BeautyTouchListener STYLE_TOUCH_LISTENER = new BeautyTouchListener(2);
    /**
     * Selects the switch branch in onTouch; 0, 1 and any other value all return the same result.
     */
    public final int index;

    public BeautyTouchListener(int index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (index) {
            case 0://禁止穿透
                return true;
            case 1://禁止穿透
                return true;
            default://禁止穿透
                return true;
        }
    }
}
