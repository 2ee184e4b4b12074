/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages become local notifications through
 * the Rong notification manager, and each new registration token is posted to a shared keyed
 * LiveData for observers elsewhere. A message with a data payload passes the title, body and image
 * from its notification part along with the data map. A message with only a notification part
 * passes the same fields with a null map. A message with neither produces no notification.
 */
package com.alroto.ozo.libozocommon.fcm;

import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.rong.imkit.notification.RongNotificationManager;

import java.util.Objects;

import app.pay.callbacks.KeyedLiveDataStore;

/**
 * TAG : fcm服务
 */
public final class OzoFCMTokenService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Objects.toString(remoteMessage.getData());
        remoteMessage.getCollapseKey();
        remoteMessage.getFrom();
        remoteMessage.getMessageId();
        remoteMessage.getMessageType();
        remoteMessage.getNotification();
        remoteMessage.getNotification();
        remoteMessage.getRawData();
        // The data payload wins. The notification part may be absent, so the title, body and image
        // each fall back to null.
        if(!remoteMessage.getData().isEmpty()){
            String alert = remoteMessage.getData().get("alert");
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
            String notificationTitle = remoteNotification != null ? remoteNotification.getTitle() : null;
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String notificationText = notification != null ? notification.getBody() : null;
            RemoteMessage.Notification remoteNotification1 = remoteMessage.getNotification();
            // String.valueOf turns a null Uri into the text "null", so the manager always gets a
            // non-null string for the image.
            Uri imgUrl = remoteNotification1 != null ? remoteNotification1.getImageUrl() : null;
            RongNotificationManager manager = RongNotificationManager.getInstance();
            // getMessageId may return null; it is passed on as it is.
            manager.prepareToSendNotificationForFCM(notificationTitle, notificationText, String.valueOf(imgUrl), remoteMessage.getMessageId(), remoteMessage.getData());
        }else {
            RemoteMessage.Notification remoteNotification2 = remoteMessage.getNotification();
            // With no data and no notification part there is nothing to show, so the message is
            // dropped.
            if(remoteNotification2 != null) {
                RongNotificationManager manager = RongNotificationManager.getInstance();
                String title = remoteNotification2.getTitle();
                String body = remoteNotification2.getBody();
                Uri imgUrl = remoteNotification2.getImageUrl();
                String messageId = remoteMessage.getMessageId();
                // The data map is null because this branch is reached only when the payload is
                // empty.
                manager.prepareToSendNotificationForFCM(title, body, String.valueOf(imgUrl), messageId, null);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // postValue hands the value to the main thread, so it works from the background thread
        // that FCM calls onNewToken on. Observers must use exactly the key "liveDataBusFcmToken"
        // to receive the latest token.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusFcmToken").postValue(token);
    }
}
