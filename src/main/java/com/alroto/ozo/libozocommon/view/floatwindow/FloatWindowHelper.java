/*
 * Puts a call's float view on screen as a window over other apps. canDrawOverlays checks the
 * permission, and requestOverlayPermission opens the system page that grants it. createFloatView
 * adds the view, which FloatWindowManager later removes. Check the permission before calling
 * createFloatView.
 */
package com.alroto.ozo.libozocommon.view.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

/** Shows a call's float window over other apps, once the overlay permission is granted. */
public final class FloatWindowHelper {
    private FloatWindowHelper() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Adds an empty float view at (x, y) to the window manager and returns it. */
    public static AVCallFloatView createFloatView(Context context, int x, int y) {
        // The view and its window manager come from the application context, so the floating
        // window does not keep the calling activity alive.
        Context app = context.getApplicationContext();
        AVCallFloatView view = new AVCallFloatView(app);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP|START gravity, x and y are offsets from the screen's top start corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        return view;
    }

    public static void requestOverlayPermission(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
