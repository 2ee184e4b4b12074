/*
 * A letter index drawn on a canvas: its height is split into 27 equal cells, one for each entry of
 * LETTERS. A press or drag maps the finger's y to a cell with letterIndexAt and highlights it. The
 * listener hears only when the letter changes. Lifting or cancelling clears the highlight and
 * reports the release.
 */
package com.alroto.ozo.libozocommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of the letters A-Z and "#" beside a list: touching or dragging over it reports the
 * letter under the finger, and lifting the finger reports the release.
 */
public class SideBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);

        void onLetterReleased();
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener listener;
    /**
     * -1 means no letter is highlighted, so onDraw paints every letter grey.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /** The index of the letter at height y of this view, kept inside the alphabet. */
    public int letterIndexAt(float y) {
        int height = getHeight();
        // Before layout the height is 0, so this avoids dividing by zero and answers the first
        // letter.
        if (height <= 0) {
            return 0;
        }
        // Example: height 540 and y 45 give 45 / 540 * 27 = 2.25, so cell 2, "C". A drag above or
        // below the view is clamped to "A" or "#".
        int index = (int) (y / height * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.rgb(0xFF, 0x4F, 0x7B) : Color.rgb(0x60, 0x66, 0x70));
            // The baseline sits three quarters down each cell, so the glyph falls roughly inside
            // it.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int index = letterIndexAt(event.getY());
                // Only a change of cell is reported, so moving within one letter calls the
                // listener once.
                if (index != chosen) {
                    chosen = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for the press keeps the moves and the lift coming to this view.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (listener != null) {
                    listener.onLetterReleased();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
