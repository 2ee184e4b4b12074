/*
 * Shows a single call-category notification that opens OzoSkipVideoOzoActivity, and clears
 * notification and media state. showNotification cancels every notification already shown, makes
 * sure "channel_1" exists on Android O and later, builds the notification with buildNotification
 * and posts it under id 1, so each call replaces the last one. The NotificationManager is looked
 * up once and cached in a static field. cancelNotifications also resets several application fields
 * and releases the application's MediaPlayer.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.backozoskip.OzoSkipVideoOzoActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import app.earning.adapter.TextLengthUtils;
import app.listener.IntentFactory;

public final class NotificationHelper {
    /**
     * Filled lazily by getNotificationManager and then reused whatever context is passed later. It
     * stays null while the lookup fails, so the next call tries again.
     */
    public static NotificationManager notificationManager;
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    /**
     * Bit 128 of mask clears groupName and bit 256 clears groupAvatar before delegating; mask 384
     * clears both. The avatar, age and gender arguments are passed on as null regardless of their
     * values.
     */
    public static void showNotificationWithDefaults(
            NotificationHelper helper, Context context, String title, String content, String channelName, String token, String id, String nickname, String groupName, String groupAvatar, String avatar, String age, String gender, int mask) {
        if ((mask & 128) != 0) {
            groupName = null;
        }
        if ((mask & 256) != 0) {
            groupAvatar = null;
        }
        helper.showNotification(context, title, content, channelName, token, id, nickname, groupName, groupAvatar, null, null, null);
    }

    @SuppressLint("MissingPermission")
    public final void showNotification(Context context, String title, String content, String channelName, String token, String id, String nickname, String groupName, String groupAvatar, String avatar, String age, String gender) {
        // Notification channels exist only from API 26; older devices post the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null) {
                // cancelAll removes every notification this app has posted, so at most one of this
                // helper's notifications is visible at a time.
                notificationManager.cancelAll();
            }
            String channelId = "channel_1";
            // Creating a channel whose id already exists adds no duplicate, so repeating this on
            // every call is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "notification", 4);
            notificationChannel.getImportance();
            // A null sound makes the channel silent. After the channel is first created, the app
            // can no longer change its sound.
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager2 = getNotificationManager(context);
            if (notificationManager2 != null) {
                notificationManager2.createNotificationChannel(notificationChannel);
            }
            Notification notification = buildNotification(context, title, content, channelName, token, id, nickname, groupName, groupAvatar, avatar, age, gender);
            NotificationManager notificationManager3 = getNotificationManager(context);
            if (notificationManager3 != null) {
                // The fixed id 1 makes each post replace the previous notification with the same
                // id.
                notificationManager3.notify(1, notification);
                return;
            }
            return;
        }
        NotificationManager notificationManager4 = getNotificationManager(context);
        if (notificationManager4 != null) {
            notificationManager4.cancelAll();
        }
        Notification notification2 = buildNotification(context, title, content, channelName, token, id, nickname, groupName, groupAvatar, avatar, age, gender);
        NotificationManager notificationManager5 = getNotificationManager(context);
        if (notificationManager5 != null) {
            notificationManager5.notify(1, notification2);
        }
    }


    /**
     * "notification" is the value of Context.NOTIFICATION_SERVICE. The instanceof check yields
     * null instead of a ClassCastException.
     */
    public final NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            Object systemService = context.getSystemService("notification");
            notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        }
        return notificationManager;
    }


    @SuppressLint("MissingPermission")
    public final Notification buildNotification(Context context, String title, String content, String channelName, String token, String id, String nickname, String groupName, String groupAvatar, String avatar, String age, String gender) {
        Intent intent;
        // When trimmedLength reports 0 for the channel name or the token, the intent carries only
        // "uid" and "nickname". Otherwise it carries the channel name, "AgoraToken", id and
        // nickname, plus each group and profile field that is non-null.
        if (TextLengthUtils.trimmedLength(channelName) == 0 || TextLengthUtils.trimmedLength(token) == 0) {
            intent = IntentFactory.createIntent(context,OzoSkipVideoOzoActivity.class,"uid",id);
            intent.putExtra("nickname", nickname);
        } else {
            intent = IntentFactory.createIntent(context,OzoSkipVideoOzoActivity.class,"channelName",channelName);
            intent.putExtra("AgoraToken", token);
            intent.putExtra("id", id);
            intent.putExtra("nickname", nickname);
            if (groupName != null) {
                intent.putExtra("groupName", groupName);
            }
            if (groupAvatar != null) {
                intent.putExtra("groupAvatar", groupAvatar);
            }
            if (avatar != null) {
                intent.putExtra("avatar", avatar);
            }
            if (age != null) {
                intent.putExtra("age", age);
            }
            if (gender != null) {
                intent.putExtra("gender", gender);
            }
        }
        // setFlags replaces any flags set on the intent earlier rather than adding to them.
        intent.setFlags(270532608);
        PendingIntent activity = null;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added.
        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the extras
        // of the earlier pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        PendingIntent contentIntent = activity;
        String channelId = "channel_1";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(title);
        builder.setContentText(content);
        // The null sound and PRIORITY_MAX govern only pre-O devices; from O onward the channel's
        // settings apply.
        builder.setSound(null);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setCategory("call");
        builder.setOngoing(false);
        // Tapping removes the notification, and because it is not ongoing, the user can also swipe
        // it away.
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        Notification notification = builder.build();
        return notification;
    }



    // 取消
    public void cancelNotifications(Context aContext) {
        // Besides cancelling notifications, this resets appVersion, shortName and deviceId on the
        // application to "" and disposes of the shared MediaPlayer.
        NotificationManager notificationManager = getNotificationManager(aContext);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        OzoBaseApplication.getInstance().appVersion = "";
        OzoBaseApplication app = OzoBaseApplication.getInstance();
        app.shortName = "";
        app.deviceId = "";
        OzoBaseApplication application = OzoBaseApplication.getInstance();
        MediaPlayer player = application.mediaPlayer;

        if (player != null) {
            // stop() is called only while the player is playing. release() runs either way, and
            // the field is nulled so the released player isn't reused.
            if (player.isPlaying()) {
                MediaPlayer mediaPlayer = application.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
            }
            MediaPlayer mediaPlayer = application.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            application.mediaPlayer = null;
        }
        OzoBaseApplication.getInstance();
        OzoBaseApplication.getInstance();
        OzoBaseApplication.getInstance();
    }
}
