package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system's settings page of this app (where its permissions are granted), for when a
 * vendor's own permission screen cannot be opened.
 */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets a non-activity context open the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The details page expects a "package:" uri holding this app's package name, with no
        // fragment.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
