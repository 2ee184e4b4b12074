/*
 * Shows short toasts using the application context held in DeviceInfo2.appContext, and keeps at
 * most one on screen through the shared currentToast field. Each entry point ends in showText or
 * in showFormattedCentered. Both of these cancel whatever toast currentToast holds before they
 * build and show a new one. On API 30 and later, showText also attaches a callback that clears the
 * field once its toast hides.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * The toast shown last. It is shared by showText and showFormattedCentered, so a call to
     * either one cancels a toast that the other put up.
     */
    public static Toast currentToast;

    public static void showResourceText(int id) {
        // Resolves the id against the application's resources. An id with no string resource makes
        // getString throw instead of showing nothing.
        String content = DeviceInfo2.appContext.getResources().getString(id);
        showText(content, Toast.LENGTH_SHORT);
    }

    /** The short text toast, under the names the screens call it (show, showMessage, showFailure). */
    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showFailure(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public static void showText(CharSequence text, int duration) {
        // Null or empty text returns here, before the cancel, so a toast already on screen stays
        // up.
        if (TextUtils.isEmpty(text)) return;
        // Cancelling first makes a new call replace the visible toast instead of queueing behind
        // it.
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        currentToast = Toast.makeText(DeviceInfo2.appContext, text, duration);

        // Toast.Callback exists only from API 30 (R). On older releases the field keeps the last
        // toast until the next call cancels it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentToast.addCallback(new Toast.Callback() {
                @Override
                public void onToastShown() {
                    super.onToastShown();
                }

                @Override
                public void onToastHidden() {
                    super.onToastHidden();

                    // Dropping the reference once the toast hides means the next call finds null
                    // and skips the cancel.
                    currentToast = null;
                }
            });
        }

        currentToast.show();
    }

    /**
     * If formatting throws, formatting is tried once more with a trailing 0 in the arguments; if
     * that also throws, nothing is shown.
     */
    public static void showFormatted(String fmt, Object... args) {
        try {
            String toastContent = String.format(fmt, args);
            showText(toastContent, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            try {
                showText(String.format(fmt, args, 0), Toast.LENGTH_SHORT);
            } catch (Exception ignored) {
            }
        }
    }

    public static void showFormattedCentered(String fmt, Object... args) {
        // There is no try here, unlike in showFormatted, so an exception from String.format
        // reaches the caller and no toast is shown.
        String toastContent = String.format(fmt, args);
        if (TextUtils.isEmpty(toastContent)) return;
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        currentToast = Toast.makeText(DeviceInfo2.appContext, toastContent, Toast.LENGTH_SHORT);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            currentToast.addCallback(new ToastHiddenClearCallback());
        }

        // CENTER_VERTICAL with zero x and y offsets places the toast at mid-height of the screen.
        currentToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        currentToast.show();
    }
    
}
