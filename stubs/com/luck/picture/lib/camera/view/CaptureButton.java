// Stand-in for PictureSelector 2.x's CaptureButton (not served; the camera is a device): the shutter
// button, drawn as two circles whose radii its animations change.
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * This stub only draws; the library's button also takes presses and records.
 */
public class CaptureButton extends View {
    public float buttonInsideRadius;
    public float buttonOutsideRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CaptureButton(Context context, int size) {
        super(context);
        buttonOutsideRadius = size / 2f;
        buttonInsideRadius = size * 0.375f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, buttonOutsideRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, buttonInsideRadius, paint);
    }
}
