package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar handling for the app's screens: content drawn under a transparent bar, a bar
 * colour darkened by an alpha, and dark (light mode) or light (dark mode) bar icons.
 */
public final class ImmersiveBarHelper {
    private ImmersiveBarHelper() {}

    /** Lets the screen's content run under a transparent status bar. */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        // While the translucent flag is set, the bar colour set below is not applied, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window paints the status bar background, and uses setStatusBarColor, only with this
        // flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR keeps the flags already set, such as light icons. LAYOUT_FULLSCREEN puts content
        // under the bar, and LAYOUT_STABLE keeps insets steady as bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Colours the status bar; alpha 0 keeps the colour, 255 turns it black. */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha 0 gives keep 1 and alpha 255 gives 0. With alpha 51, red 200 becomes (int)(200 ×
        // 0.8 + 0.5) = 160.
        float keep = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * keep + 0.5);
        int green = (int) (Color.green(color) * keep + 0.5);
        int blue = (int) (Color.blue(color) * keep + 0.5);
        // Color.rgb makes the bar opaque and drops the input colour's own alpha.
        window.setStatusBarColor(Color.rgb(red, green, blue));
    }

    /** Dark status bar icons, for a light bar. */
    public static void setLightMode(Activity activity) {
        // Light-bar icons exist from Android 6. On earlier versions the icons stay as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Light status bar icons, for a dark bar. */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Only the light-icon bit is cleared. The layout flags from setup stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
