// Stand-in for PictureSelector 2.x's PictureMimeType (not served): the kinds of media and tests on mime types.
package com.luck.picture.lib.config;

import android.content.Context;

import com.luck.picture.lib.R;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() { return 0; }
    public static int ofImage() { return 1; }
    public static int ofVideo() { return 2; }
    public static int ofAudio() { return 3; }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    /** The message for a picked file that is gone, by its kind. */
    public static String getFileErrorMessage(Context context, String mimeType) {
        if (isHasVideo(mimeType)) return context.getString(R.string.picture_video_error);
        if (isHasAudio(mimeType)) return context.getString(R.string.picture_audio_error);
        return context.getString(R.string.picture_error);
    }

    /** The platform picker's type filter for a choose mode. */
    public static String filterOf(int chooseMode) {
        if (chooseMode == ofImage()) return "image/*";
        if (chooseMode == ofVideo()) return "video/*";
        if (chooseMode == ofAudio()) return "audio/*";
        return "*/*";
    }
}
