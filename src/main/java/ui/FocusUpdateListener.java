package ui;

import android.animation.ValueAnimator;
import com.faceunity.ui.widget.CameraFocus;

/** Each step of the focus animation: the square shows at the tapped point at the animated scale. */
public final class FocusUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CameraFocus focus;

    public FocusUpdateListener(CameraFocus focus) {
        this.focus = focus;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must run over floats; other values would fail this cast.
        float scale = (Float) animation.getAnimatedValue();
        focus.setScaleX(scale);
        focus.setScaleY(scale);
        // Shows the square again at focus.s and focus.t each frame, at the new scale.
        focus.showCameraFocus(focus.s, focus.t);
        focus.invalidate();
    }
}
