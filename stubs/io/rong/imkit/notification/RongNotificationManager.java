// Stand-in for the IM kit's RongNotificationManager (not served): posts a notification for a
// message (unless the app's interceptor stops it) or for a push, that opens the app.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.NotificationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

public class RongNotificationManager {
    private static final String CHANNEL = "rc_notification_id";
    private static final RongNotificationManager instance = new RongNotificationManager();

    public static RongNotificationManager getInstance() {
        return instance;
    }

    public void prepareToSendNotificationQbt(Message message) {
        notifyFor(message);
    }

    public void prepareToSendNotificationMatch(Message message) {
        notifyFor(message);
    }

    public void prepareToSendNotificationMatchCreat(Message message) {
        notifyFor(message);
    }

    public void prepareToSendNotificationForFCM(String title, String text, String imageUrl, String messageId, Map<String, String> data) {
        post(title, text, messageId == null ? 0 : messageId.hashCode());
    }

    private void notifyFor(Message message) {
        if (message == null) return;
        NotificationConfig.Interceptor interceptor = RongConfigCenter.notificationConfig().getInterceptor();
        if (interceptor != null && interceptor.isNotificationIntercepted(message)) return;
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        Context context = IMCenter.getInstance().getContext();
        if (context == null || message.getContent() == null) return;
        CharSequence text = RongConfigCenter.conversationConfig().getSummary(context, message.getContent());
        post(sender != null ? sender.getName() : message.getSenderUserId(), text, message.getMessageId());
    }

    private void post(String title, CharSequence text, int id) {
        Context context = IMCenter.getInstance().getContext();
        if (context == null) return;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        if (launch != null) b.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE));
        nm.notify(id, b.build());
    }
}
