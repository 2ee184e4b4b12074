/*
 * Draws a scrolling volume meter. In bar mode (viewMode 1), each onDraw adds a bar once per
 * bar-plus-gap of scroll, shifts the canvas right by the growing startX and redraws the kept bars,
 * so older bars drift right 6 pixels a frame. setVolume sets a target height and the rising flag,
 * and onDraw grows currentHeight toward the target before letting it fall back to its floor of 10.
 * Each new bar records the height current when it is made.
 */
package com.jalrivio.module.greet.voice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.jalrivio.module.greet.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 根据音量绘制向右滚动的柱状条
 */
public class VoiceLineView extends View {
    public int viewMode;         //模式0 直线  模式1 柱状图

    public int lineColor = 0xFF000000;
    public int sensibility = 4;
    public float maxVolume = 100f;

    public boolean isVolumeRising = false;//音量是否上涨
    public float currentHeight = 10;//当前越所占高
    public float volumeHeight = 1;//目标音量所占高

    public long startX = 50; //开始出现雨水线的坐标

    public float volumeRectWidth = 25;     //柱状条的宽度
    public float volumeRectSpace = 5;     //柱状条之间的宽度
    public float volumeRectInitHeight = 4; //柱状图初始化高度

    public List<Path> pathList = null;
    public Paint paint;
    public List<Rect> inits;

    public VoiceLineView(Context context) {
        super(context);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.voiceView);
        viewMode = array.getInt(R.styleable.voiceView_viewMode, 0);
        lineColor = array.getColor(R.styleable.voiceView_voiceLine, 0xFF000000);
        maxVolume = array.getFloat(R.styleable.voiceView_maxVolume, 100);
        sensibility = array.getInt(R.styleable.voiceView_sensibility, 4);
        if (viewMode == 1) {
            volumeRectWidth = array.getDimension(R.styleable.voiceView_rectWidth, 25);
            volumeRectSpace = array.getDimension(R.styleable.voiceView_rectSpace, 5);
            volumeRectInitHeight = array.getDimension(R.styleable.voiceView_rectInitHeight, 4);
        } else {
            array.getColor(R.styleable.voiceView_middleLine, 0xFF000000);
            array.getDimension(R.styleable.voiceView_middleLineHeight, 4);
            array.getInt(R.styleable.voiceView_lineSpeed, 90);
            array.getInt(R.styleable.voiceView_fineness, 1);
            pathList=new ArrayList<>(20);
            for(int i=0;i<20;i++){
                pathList.add(new Path());
            }
        }
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (viewMode == 1) {
            if (paint == null) {
                paint = new Paint();
                paint.setColor(lineColor);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(2);
            }
            if (inits == null) {
                inits = new LinkedList<>();
            }
            // Bar pitch, which is 30 with the defaults. Because startX grows by 6 per frame, the
            // test below is then true once per pitch, at startX 62, 92, 122 and so on.
            int q = (int) (volumeRectSpace + volumeRectWidth);
            // 每滚过一个柱宽加间距，就新增一根柱状条
            if (startX % q < 6) {
                // The rect is placed left of the origin, snapped to the pitch, and the translate
                // moves it into view. With pitch 30 and startX 62 it spans -95 to -70 and is drawn
                // at -33 to -8. At rest (currentHeight 10) its height is volumeRectInitHeight,
                // centred vertically.
                Rect rect = new Rect(
                        (int) (-volumeRectWidth - 10 - startX + (startX % q)),
                        (int) (getHeight() / 2 - volumeRectInitHeight / 2 - (currentHeight == 10 ? 0 : currentHeight / 2)),
                        (int) (-10 - startX + (startX % q)),
                        (int) (getHeight() / 2 + volumeRectInitHeight / 2 + (currentHeight == 10 ? 0 : currentHeight / 2)));

                // Caps the list at the bars that fit plus a margin: for width 300 and pitch 30 the
                // limit is 12, so once 13 bars exist the oldest is dropped before each add and the
                // count stays at 13.
                if (inits.size() > getWidth() / (volumeRectSpace + volumeRectWidth) + 2) {
                    inits.remove(0);
                }
                inits.add(rect);
            }
            canvas.translate(startX, 0);
            for (int i = inits.size() - 1; i >= 0; i--) {
                canvas.drawRect(inits.get(i), paint);
            }
            startX += 6;
            // The step is getHeight()/30 with integer division. For a 300-pixel view, the height
            // climbs 10 per frame until it reaches the target, then the flag clears and it falls
            // by 10 per frame back to 10.
            if (currentHeight < volumeHeight && isVolumeRising) {
                currentHeight = currentHeight + (getHeight() / 30);
            } else {
                isVolumeRising = false;
                if (currentHeight <= 10) {
                    currentHeight = 10;
                } else if (currentHeight < getHeight() / 30) {
                    currentHeight = currentHeight - (getHeight() / 60);
                } else {
                    currentHeight = currentHeight - (getHeight() / 30);
                }
            }
        }
        if (viewMode == 1) {
            postInvalidateDelayed(30);
        } else {
            invalidate();
        }
    }

    /**
     * 设置音量，取值一般为 0 ~ 100
     */
    public void setVolume(int volume) {
        // With the defaults the threshold is 100 × 4 / 25 = 16, so volumes of 16 or less are
        // ignored and the bars keep decaying.
        if (volume > maxVolume * sensibility / 25) {
            isVolumeRising = true;
            // Target height: volume 50 in a 300-pixel view gives 50 × 300 / 2 / 100 = 75, and the
            // flag makes onDraw climb toward it.
            volumeHeight = volume * getHeight() / 2 / maxVolume;
        }
    }


}
