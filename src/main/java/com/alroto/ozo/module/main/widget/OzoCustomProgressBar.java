/*
 * Draws a horizontal progress bar as two rounded bars, an opaque reached part and a faint
 * unreached part, with a thumb bitmap drawn at the boundary between them. The constructor reads
 * colors, bar heights, the thumb resource, max and progress from the NumberProgressBar styleable,
 * then builds one paint per part. Setters store values and call invalidate. onDraw recomputes both
 * rectangles from the current width, padding, max and progress on every pass. The thumb's half
 * width insets the bar at both ends so the thumb can center on the boundary.
 */
package com.alroto.ozo.module.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alroto.ozo.module.main.R;

public class OzoCustomProgressBar extends View {
    public int reachedBarColor;
    public int unreachedBarColor;
    public float reachedBarHeight;
    public float unreachedBarHeight;
    public Drawable barDrawable;
    public Bitmap barBitmap;
    public int max = 100;
    /**
     * The default of 40 is replaced in the constructor, which sets progress from the layout
     * attribute or 0.
     */
    public int progress = 40;
    public Paint reachedBarPaint;
    public Paint unreachedBarPaint;

    /**
     * Half the thumb bitmap's width in pixels, 0 when no bitmap is set; onDraw insets the bar by
     * this on each side and offsets the thumb by it.
     */
    public int barBitmapHalfWidth;
    public RectF unreachedBarRect = new RectF(0, 0, 0, 0);
    public RectF reachedBarRect = new RectF(0, 0, 0, 0);
    /**
     * onDraw skips a bar part whose flag is false.
     */
    public boolean showUnreachedBar = true;
    public boolean showReachedBar = true;

    public OzoCustomProgressBar(Context context) {
        this(context, null);
    }

    public OzoCustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OzoCustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int defaultReachedColor = Color.rgb(0xFF, 0x76, 0x02);
        // The unreached default reuses the reached RGB with alpha 0x19 out of 0xFF, so it shows as
        // a faint tint of the same color.
        int defaultUnreachedColor = Color.argb(0x19, 0xFF, 0x76, 0x02);
        // Heights are density-scaled pixels plus 0.5; at density 2 the defaults are 3.5 px reached
        // and 2.5 px unreached.
        float defaultReachedHeight = density * 1.5f + 0.5f;
        float defaultUnreachedHeight = density * 1.0f + 0.5f;
        barDrawable = null;
        barBitmap = null;
        barBitmapHalfWidth = 0;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
        reachedBarColor = attributes.getColor(R.styleable.NumberProgressBar_progress_reached_color, defaultReachedColor);
        unreachedBarColor = attributes.getColor(R.styleable.NumberProgressBar_progress_unreached_color, defaultUnreachedColor);
        reachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, defaultReachedHeight);
        unreachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, defaultUnreachedHeight);
        // The drawable supplies the height used when measuring, while the bitmap decoded from the
        // same resource is what onDraw paints as the thumb.
        int resourceId = attributes.getResourceId(R.styleable.NumberProgressBar_progress_bar_drawable, R.mipmap.ic_task_slid_bar_main);
        barDrawable = ContextCompat.getDrawable(context, resourceId);
        barDrawable.getIntrinsicHeight();
        // setBitmapBar also sets barBitmapHalfWidth, which the bar insets and thumb position
        // depend on.
        setBitmapBar(BitmapFactory.decodeResource(context.getResources(), (resourceId > 0 ? resourceId : R.mipmap.ic_task_slid_bar_main)));
        setMax(attributes.getInt(R.styleable.NumberProgressBar_progress_max, 100));
        // Progress is set after max, so it is clamped against the layout's max.
        setProgress(attributes.getInt(R.styleable.NumberProgressBar_progress_current, 0));
        attributes.recycle();
        // Paints are built after the attributes are read so each starts with the resolved color;
        // the color setters update these same paint objects.
        reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedBarPaint.setColor(reachedBarColor);
        unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint.setColor(unreachedBarColor);
    }

    /**
     * Resolves one measure spec: EXACTLY returns the spec size, UNSPECIFIED returns the suggested
     * minimum plus padding, and AT_MOST takes the larger of the two for width but the smaller for
     * height. Example: height AT_MOST 200 with a 40 px thumb and 10 px vertical padding gives
     * min(50, 200) = 50, while width AT_MOST 300 gives 300 since the suggested width is 0.
     */
    public final int measureDimension(int size, boolean isWidth) {
        int padding;
        int mode = View.MeasureSpec.getMode(size);
        int dimensionSize = View.MeasureSpec.getSize(size);
        if (isWidth) {
            padding = getPaddingLeft() + getPaddingRight();
        } else {
            padding = getPaddingTop() + getPaddingBottom();
        }
        int totalWidth = dimensionSize;
        if (mode != View.MeasureSpec.EXACTLY) {
            int suggestedSize = (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight()) + padding;
            if (mode == View.MeasureSpec.AT_MOST) { // wrap_content
                if (isWidth) {
                    totalWidth = Math.max(suggestedSize, dimensionSize);
                } else {
                    totalWidth = Math.min(suggestedSize, dimensionSize);
                }
            } else {
                totalWidth = suggestedSize;
            }
        }
        return totalWidth;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Debug message builder; the result is not used
        new StringBuilder("mBarDrawable.getIntrinsicHeight() == ").append(this.barDrawable.getIntrinsicHeight());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("TS", "tag");
        Drawable drawable = this.barDrawable;
        // Intrinsic height is -1 for drawables without a fixed size, so the bar heights then
        // decide the result.
        int mBarDrawableIntrinsicHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
        // Bar heights are truncated to int before comparing, so a 3.5 px bar counts as 3.
        return Math.max(mBarDrawableIntrinsicHeight, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float unreachedBarStart;
        // Track length excludes padding and half a thumb on each side; with width 400, no padding
        // and a 40 px thumb it is 400 - 40 = 360.
        int measuredWidth = (((getWidth() - this.getPaddingLeft()) - this.getPaddingRight()) - (barBitmapHalfWidth * 2));
        reachedBarRect.left = (getPaddingLeft() + barBitmapHalfWidth);
        reachedBarRect.top = (getHeight() / 2.0f) - reachedBarHeight / 2.0f;
        // Scales progress onto the track: max 100 and progress 40 give 3.6 * 40 + 20 = 164. setMax
        // keeps max above zero, so the division is defined.
        reachedBarRect.right = (measuredWidth / (getMax() * 1f)) * getProgress() + getPaddingLeft() + barBitmapHalfWidth;
        reachedBarRect.bottom = (getHeight() / 2.0f) + (reachedBarHeight / 2.0f);
        // The unreached part starts exactly where the reached part ends, so the two never overlap.
        unreachedBarRect.left = reachedBarRect.right;
        unreachedBarRect.right = getWidth() - getPaddingLeft() - barBitmapHalfWidth;
        unreachedBarRect.top = (getHeight() / 2.0f) - unreachedBarHeight / 2.0f;
        unreachedBarRect.bottom = (getHeight() / 2.0f) + unreachedBarHeight / 2.0f;
        if (showReachedBar) {
            canvas.drawRoundRect(reachedBarRect, reachedBarRect.height() / 2, reachedBarRect.height() / 2, reachedBarPaint);
        }
        if (showUnreachedBar) {
            canvas.drawRoundRect(unreachedBarRect, unreachedBarRect.height() / 2, unreachedBarRect.height() / 2, unreachedBarPaint);
        }
        // The thumb is drawn at y 0, so it is top-aligned rather than centered vertically on the
        // bar.
        if (barBitmap != null) {
            // Keep the thumb bitmap inside the bar near either end
            if ((reachedBarRect.right - reachedBarRect.left) <= barBitmapHalfWidth * 2) {
                // When the reached part is no wider than the thumb, the thumb's left edge sits 3
                // px left of the boundary instead of being centered on it.
                canvas.drawBitmap(barBitmap, (unreachedBarRect.left - 3), 0, reachedBarPaint);
            } else if ((unreachedBarRect.right - unreachedBarRect.left) <= barBitmapHalfWidth * 2) {
                // Near the far end the thumb is shifted a full thumb width left of the boundary,
                // plus 3 px, so its right edge lands 3 px past the boundary.
                unreachedBarStart = unreachedBarRect.left - barBitmapHalfWidth * 2;
                canvas.drawBitmap(barBitmap, (unreachedBarStart + 3), 0, reachedBarPaint);
            } else {
                // Otherwise the thumb is centered on the boundary, one pixel left; with the
                // numbers above it is drawn at 164 - 20 - 1 = 143.
                unreachedBarStart = unreachedBarRect.left - barBitmapHalfWidth;
                canvas.drawBitmap(barBitmap, unreachedBarStart-1, 0, reachedBarPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureDimension(widthMeasureSpec, true), measureDimension(heightMeasureSpec, false));

    }

    public void setBitmapBar(Bitmap bitmap) {
        barBitmap = bitmap;
        if (barBitmap != null) {
            // Integer division, so a 41 px wide bitmap gives a half width of 20.
            barBitmapHalfWidth = barBitmap.getWidth() / 2;
            // Debug message builder; the result is not used
            new StringBuilder("mBarBitmap.getHeight() == ").append(this.barBitmap.getHeight());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("TS", "tag");
        }
    }

    /**
     * Non-positive values are ignored, keeping max at least 1; the current progress is not
     * re-clamped against a lower max.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /**
     * Values above max are clamped to max and negative values are ignored; with max 100, 150
     * stores 100 and -5 leaves progress unchanged.
     */
    public void setProgress(int progress) {
        if (progress > getMax()) {
            progress = getMax();
        }
        if (progress <= getMax() && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * Pushes the color into the existing paint so the next onDraw uses it.
     */
    public void setReachedBarColor(int reachedBarColor) {
        this.reachedBarColor = reachedBarColor;
        reachedBarPaint.setColor(reachedBarColor);
        invalidate();
    }

    public void setUnreachedBarColor(int unreachedBarColor) {
        this.unreachedBarColor = unreachedBarColor;
        unreachedBarPaint.setColor(unreachedBarColor);
        invalidate();
    }

    /**
     * Returning 0 makes an UNSPECIFIED width equal to the horizontal padding alone.
     */
    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }
}
