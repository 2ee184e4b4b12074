// Stand-in for the GuideView library (com.binioter.guideview, not served), under the names its callers use: its MaskView.
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Covers the window in a translucent colour with a hole over the target rect, and lays its child
 * views out beside that hole as their params say.
 */
public class MaskOzoView extends ViewGroup {
    /** The target, in this view's coordinates. */
    public final RectF l = new RectF();
    /** The overlay's paint: its colour and alpha. */
    public final Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Offset of the hole from the target, x and y. */
    public int p;
    public int q;
    /** Padding of the hole around the target, x and y. */
    public int r;
    public int s;
    /** The step's gravity, tip gravity and tip alignment, kept for the caller. */
    public int t;
    public int u;
    public int w;
    /** The hole's shape: 0 a rounded rect, 1 a circle. */
    public int v;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();

    public MaskOzoView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        o.setColor(Color.BLACK);
        o.setAlpha(150);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void updateHole() {
        hole.set(l.left + p - r, l.top + q - s, l.right + p + r, l.bottom + q + s);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updateHole();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            a_2 params = (a_2) child.getLayoutParams();
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            float x, y;
            switch (params.a) {
                case b_2.ANCHOR_LEFT: x = hole.left - cw; y = fit(params.b, hole.top, hole.bottom, ch); break;
                case b_2.ANCHOR_RIGHT: x = hole.right; y = fit(params.b, hole.top, hole.bottom, ch); break;
                case b_2.ANCHOR_BOTTOM: y = hole.bottom; x = fit(params.b, hole.left, hole.right, cw); break;
                case b_2.ANCHOR_OVER: x = hole.centerX() - cw / 2f; y = hole.centerY() - ch / 2f; break;
                default: y = hole.top - ch; x = fit(params.b, hole.left, hole.right, cw); break;
            }
            x += params.c * density;
            y += params.d * density;
            child.layout((int) x, (int) y, (int) x + cw, (int) y + ch);
        }
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        if (fitPosition == b_2.FIT_END) return end - size;
        if (fitPosition == b_2.FIT_CENTER) return (start + end - size) / 2f;
        return start;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateHole();
        canvas.drawRect(0, 0, getWidth(), getHeight(), o);
        if (v == 1) {
            canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, eraser);
        } else {
            float corner = Math.min(hole.width(), hole.height()) / 4f;
            canvas.drawRoundRect(hole, corner, corner, eraser);
        }
        super.dispatchDraw(canvas);
    }

    /** A child's place: a the anchor side, b the fit, c and d the x and y offsets in dp. */
    public static class a_2 extends ViewGroup.LayoutParams {
        public int a = b_2.ANCHOR_BOTTOM;
        public int b = b_2.FIT_CENTER;
        public int c;
        public int d;

        public a_2(int width, int height) {
            super(width, height);
        }
    }
}
