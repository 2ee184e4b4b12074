/*
 * Custom view that fills its top area with a gradient. It draws a rectangle from the top down to
 * arcHeight above the bottom, then a circle as wide as twice the view, both with one Paint. The
 * constructor reads arcHeight and the two colors from XML attributes once. onMeasure stores the
 * size only under exact measure specs, and onSizeChanged rebuilds the horizontal gradient shader
 * that both shapes are filled with.
 */
package com.jalrivio.module.greet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Objects;

public final class ArcView extends View {

    public final Rect fillRect = new Rect(0, 0, 0, 0);
    public int viewWidth;
    public int viewHeight;
    public int arcHeight;
    public int bgColor;
    public int gradientColor;
    public Paint paint;
    public final Path arcPath = new Path();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Objects.requireNonNull(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // Defaults to 0, so the rectangle reaches the full view height.
        arcHeight = ta.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);
        bgColor = ta.getColor(R.styleable.ArcView_bgColor, Color.parseColor("#303F9F"));
        // Defaults to bgColor, which makes the gradient a flat fill.
        gradientColor = ta.getColor(R.styleable.ArcView_lgColor, bgColor);
        paint = new Paint();
        paint.setAntiAlias(true);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = this.paint;
        Objects.requireNonNull(paint);
        paint.setStyle(Paint.Style.FILL); //设置填充
        Paint paint1 = this.paint;
        Objects.requireNonNull(paint1);
        // Once onSizeChanged has set a shader, the shader supplies the fill colors instead of this
        // color.
        paint1.setColor(bgColor);  //设置画笔颜色
        // Example: viewHeight 600 and arcHeight 100 fill rows 0 to 500, leaving the bottom 100
        // pixels for the curve.
        fillRect.set(0, 0, viewWidth, viewHeight - arcHeight); //绘制的矩形区域
        Rect rect = fillRect;
        Paint paint2 = this.paint;
        Objects.requireNonNull(paint2);
        canvas.drawRect(rect, paint2); //绘制矩形

        arcPath.moveTo(0.0f, (float) viewHeight - arcHeight);
        arcPath.quadTo(viewWidth >> 1, viewHeight, viewWidth, (float) viewHeight - arcHeight);
        //实心圆形的x,y轴,半径,画笔
        int width = viewWidth;
        Paint paint3 = this.paint;
        Objects.requireNonNull(paint3);
        // Centre (width/2, width) with radius width. Its top edge touches y=0 at mid-width and it
        // bulges down below the rectangle. With width 1080, the centre is at (540, 1080) and the
        // radius is 1080.
        canvas.drawCircle(width / 2f, width, width, paint3);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only exact specs update the size. Under wrap_content or AT_MOST the fields keep their
        // earlier values, which start at 0, so nothing is drawn.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs left to right across the measured width. CLAMP repeats the end colors
        // beyond it.
        LinearGradient gradient = new LinearGradient(0, 0, getMeasuredWidth(),
                0, bgColor, gradientColor, Shader.TileMode.CLAMP);
        Paint paint = this.paint;
        if (paint != null) {
            paint.setShader(gradient);
        }
    }
}
