/*
 * Holds the path of "avatar.jpeg" in the app's external Pictures directory. It is computed once at
 * class load, which needs the application instance to exist.
 */
package app.util;

import android.os.Environment;

import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

public final class AvatarPaths {
    public static final AvatarPaths INSTANCE = null;

    public static String avatarFilePath = OzoBaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/avatar.jpeg";

    public static String getAvatarFilePath() {
        return avatarFilePath;
    }
}
