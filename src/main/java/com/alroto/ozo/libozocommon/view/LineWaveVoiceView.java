/*
 * Draws the record-voice wave on a timer. start posts the frame runnable, which bumps phase,
 * redraws and reposts itself every 80 ms while running is true. stop clears running, drops any
 * pending frame and redraws with every bar at a quarter height. onDraw splits the width left
 * beside the text into two mirrored sides of eight bars each.
 */
package com.alroto.ozo.libozocommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice wave of the record-voice screen: a row of bars on each side of a text (the elapsed time).
 * While started, the bars move a step every frame; stop() freezes them.
 */
public class LineWaveVoiceView extends View {

    private static final int BARS_PER_SIDE = 8;
    private static final long FRAME_MS = 80;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean running;
    private boolean autoSkip;
    private int phase;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // Ends the chain of reposts once stop has cleared running.
            if (!running) {
                return;
            }
            phase++;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#FF6467"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        // Null becomes empty, so onDraw always has a string to measure and draw.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** Whether the wave keeps moving on its own, as during playback. */
    public void setAutoSkip(boolean autoSkip) {
        this.autoSkip = autoSkip;
    }

    public boolean isAutoSkip() {
        return autoSkip;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // A second start would post a second frame chain and double the speed; returning here
        // keeps a single chain.
        if (running) {
            return;
        }
        running = true;
        postDelayed(frame, FRAME_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the frame chain from posting to a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 240 dp by 40 dp within what the parent allows; at density 2.0 that is 480 by 80
        // pixels.
        int width = resolveSize((int) (240 * density), widthMeasureSpec);
        int height = resolveSize((int) (40 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float textWidth = textPaint.measureText(text) + 16 * getResources().getDisplayMetrics().density;
        // Clamped at zero so text wider than the view leaves no room rather than negative room;
        // width 480 with a 160-pixel text area leaves 160 per side, a step of 20 and bars 10
        // pixels wide.
        float sideWidth = Math.max(0, (w - textWidth) / 2);
        float step = sideWidth / BARS_PER_SIDE;
        barPaint.setStrokeWidth(Math.max(1, step / 2));
        for (int i = 0; i < BARS_PER_SIDE; i++) {
            // Heights cycle through 1..4 quarters of the view's height, shifted by the frame count.
            float level = running ? ((i + phase) % 4 + 1) / 4f : 0.25f;
            // With h 80 and phase 0, bar 0 is 20 pixels high and bar 3 is 80.
            float half = h * level / 2;
            // Bars sit at the middle of each step from the left; right mirrors them, so bar i has
            // the same height on both sides.
            float left = step * i + step / 2;
            float right = w - left;
            canvas.drawLine(left, h / 2 - half, left, h / 2 + half, barPaint);
            canvas.drawLine(right, h / 2 - half, right, h / 2 + half, barPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offsetting by half of ascent plus descent centres the glyphs on h / 2, not their
        // baseline.
        canvas.drawText(text, w / 2, h / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
