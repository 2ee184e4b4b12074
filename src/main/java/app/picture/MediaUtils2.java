/*
 * Helpers for the media picker: a numeric key from a media id and size, a max-selection hint
 * chosen by MIME type, tap feedback, an 800 ms fast-tap guard, and file-name rewriting around the
 * last dot.
 */
package app.picture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SoundEffectConstants;

import com.luck.picture.lib.R;


import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class MediaUtils2 {
    /**
     * Time in ms of the last tap that isFastClick accepted; it is static, so all callers share it.
     */
    public static long lastClickTime;

    /**
     * 生成标识key
     */
    public static String createHashKey(String mediaId, int width, int height) {
        // Builds "id_WxH", e.g. "42_100x200", so the same id at another size yields a different
        // key.
        StringBuilder objectName = new StringBuilder()
                .append(mediaId)
                .append("_")
                .append(width)
                .append("x")
                .append(height);
        Integer hash = objectName.toString().hashCode();
        // 高位与低位混合
        int spread;
        if (hash == null) {
            spread = 0;
        } else {
            int h = hash.hashCode();
            // XORs the high 16 bits into the low 16, e.g. h=0x00010001 gives 0x00010000.
            spread = h ^ h >>> 16;
        }
        return String.valueOf(Math.abs(spread));
    }

    @SuppressLint("StringFormatMatches")
    public static String getMaxSelectNumHint(Context mContext, String mimeType, int maxSelectNum) {
        // Video is checked first, then audio; any other type falls back to the generic hint.
        if (PictureMimeType.isHasVideo(mimeType)) {
            return mContext.getString(R.string.picture_message_video_max_num, maxSelectNum);
        } else if (PictureMimeType.isHasAudio(mimeType)) {
            return mContext.getString(R.string.picture_message_audio_max_num, maxSelectNum);
        } else {
            return mContext.getString(R.string.picture_message_max_num, maxSelectNum);
        }
    }

    /**
     * The feedback of a tap on a grid item: a short vibration and a click sound, each if asked for.
     * The sound comes from soundPool when one is given, else from the system's click effect.
     */
    @SuppressLint("MissingPermission")
    public static void playClickEffect(Context context, LocalMedia media, boolean vibrate, boolean sound, SoundPool soundPool) {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(30);
        }
        if (sound) {
            if (soundPool != null) {
                // Plays sound ID 1 of the pool at left volume 0.1 and right volume 0.5, priority
                // 0, loop count 1, normal rate.
                soundPool.play(1, 0.1f, 0.5f, 0, 1, 1);
            } else {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) audio.playSoundEffect(SoundEffectConstants.CLICK);
            }
        }
    }

    /**
     * 用户点击过快
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        int point = 800;
        // Only accepted taps move lastClickTime, so taps that each come under 800 ms after the
        // last accepted one all count as fast.
        if (currentTime - lastClickTime < point) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


    /**
     * 对文件进行重命名
     */
    public static String createTimestampedName(String path) {
        // Splits at the last dot, so "a/b.jpg" gives "a/b" and ".jpg"; a path with no dot makes
        // substring throw.
        String name = path.substring(0, path.lastIndexOf("."));
        String extension = path.substring(path.lastIndexOf("."));

        return name + "_" + TimeUtils.fileNameFormat.format(System.currentTimeMillis()) + extension;
    }

    /**
     * 对文件添加后缀
     */
    public static String buildNameWithSuffix(String path, String suffix) {
        // Drops the extension and appends suffix as is, e.g. "a.jpg" with "_crop.png" gives
        // "a_crop.png".
        String name = path.substring(0, path.lastIndexOf("."));
        return name + suffix;
    }
}
