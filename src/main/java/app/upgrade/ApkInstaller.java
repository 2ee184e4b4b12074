package app.upgrade;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.pelrilio.model.OptionItem;

import java.io.File;
import java.util.List;

/**
 * Finds the downloaded update package and hands it to the system installer.
 */
public final class ApkInstaller {

    private ApkInstaller() {}

    /**
     * The file an update is downloaded to: folder label/title, named after the last segment of
     * the download address when that ends in ".apk", else "temp.apk".
     */
    public static File getApkFile(OptionItem info) {
        // Without a subtitle the name stays null and falls back to temp.apk below.
        String name = null;
        if (info.subtitle != null) {
            // This takes everything after the last '/'. With no slash lastIndexOf gives -1, so the
            // whole subtitle is kept.
            name = info.subtitle.substring(info.subtitle.lastIndexOf('/') + 1);
        }
        // A name not ending in lowercase ".apk" falls back to temp.apk, and so does an empty one
        // from a trailing slash. Every such download then shares that one file.
        if (name == null || !name.endsWith(".apk")) {
            name = "temp.apk";
        }
        // label is the parent folder and title the subfolder. Neither folder is created here.
        return new File(info.label + File.separator + info.title + File.separator + name);
    }

    /** A view intent for the package; from Android 7 its uri comes from the app's FileProvider. */
    public static Intent getInstallIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context, such as the application, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared as package name plus
            // ".fileprovider" whose paths cover the file, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Without this grant the installer cannot read the content uri. Apps targeting Android
            // 7 or later get FileUriExposedException for file uris.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The two are set together because setData clears the type and setType clears the data.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    public static void installApk(Context context, File file) {
        context.startActivity(getInstallIntent(context, file));
    }

    public static void install(Context context, File file) {
        installApk(context, file);
    }

    /** True when this app's process is the one the user sees. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list both count as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package counts. Processes with a ":" suffix
            // are skipped.
            if (process.processName.equals(context.getPackageName())) {
                // The first match decides. Any importance other than FOREGROUND, including
                // VISIBLE, gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
