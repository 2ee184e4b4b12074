// Stand-in for the GuideView library (com.binioter.guideview, not served), under the name its caller uses: its Guide.
package dialog;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.binioter.guideview.MaskOzoView;
import com.binioter.guideview.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One guide: the step that says what to highlight and how, the views shown beside it, and the
 * mask that shows them. The mask hands its key and touch events here; back or a tap takes it down.
 */
public class LoadingDialog implements View.OnKeyListener, View.OnTouchListener {
    /** What the guide highlights and how the mask looks. */
    public static class Step {
        /** The view to highlight; when null, the view of targetId in the activity. */
        public View target;
        public int targetId = View.NO_ID;
        /** The mask's colour resource and alpha (0-255). */
        public int color = android.R.color.black;
        public int alpha = 150;
        /** The hole's shape: 0 a rounded rect, 1 a circle. */
        public int shape;
        public int offsetX;
        public int offsetY;
        public int paddingX;
        public int paddingY;
        public int gravity;
        public int tipAlign;
        public int tipGravity;
    }

    /** Told when the mask is put up and when it is taken down. */
    public interface Callback {
        void onShown();

        void onDismiss();
    }

    public final Step step = new Step();
    public final List<b_2> components = new ArrayList<>();
    public MaskOzoView maskView;
    public Callback callback;

    /** Takes the mask off the window, once. */
    public void dismiss() {
        if (maskView == null || !(maskView.getParent() instanceof ViewGroup)) return;
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        if (callback != null) callback.onDismiss();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }
}
