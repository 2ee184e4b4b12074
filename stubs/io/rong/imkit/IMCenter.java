// Stand-in for the IM kit's IMCenter (not served): the kit's side of the client. It sends, inserts
// and deletes through RongIMClient and tells the kit's listeners (message events, conversation
// events, received messages after the app's interceptor).
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import io.rong.imkit.event.actionevent.ClearEvent;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.actionevent.SendMediaEvent;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter instance = new IMCenter();

    private Context context;
    private String appKey;
    private MessageInterceptor messageInterceptor;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<MessageEventListener> messageEventListeners = new CopyOnWriteArrayList<>();
    private final List<ConversationEventListener> conversationEventListeners = new CopyOnWriteArrayList<>();

    private IMCenter() {
        RongIMClient.getInstance().addReceiveListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (messageInterceptor != null && messageInterceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                    return true;
                }
                for (RongIMClient.OnReceiveMessageWrapperListener l : receiveListeners) {
                    if (l.onReceived(message, left, hasPackage, offline)) return true;
                }
                return false;
            }
        });
    }

    public static IMCenter getInstance() {
        return instance;
    }

    /**
     * Here this only keeps the context and app key. The kit's init also starts RongIMClient with
     * the app key, so until something else does that, no connection or sending works through this
     * class.
     */
    public static void init(Application application, String appKey) {
        instance.context = application.getApplicationContext();
        instance.appKey = appKey;
        ImCloud.setContext(instance.context);
    }

    public Context getContext() {
        return context;
    }

    void setMessageInterceptor(MessageInterceptor interceptor) {
        this.messageInterceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addMessageEventListener(MessageEventListener listener) {
        if (listener != null && !messageEventListeners.contains(listener)) messageEventListeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        messageEventListeners.remove(listener);
    }

    public void addConversationEventListener(ConversationEventListener listener) {
        if (listener != null) conversationEventListeners.add(listener);
    }

    public void addSyncConversationReadStatusListener(RongIMClient.SyncConversationReadStatusListener listener) {
        RongIMClient.getInstance().addSyncConversationReadStatusListener(listener);
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) return;
        final boolean media = callback instanceof IRongCallback.ISendMediaMessageCallback;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                post(m, SendEvent.ATTACH, null, media);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (messageInterceptor != null) messageInterceptor.interceptOnSentMessage(m);
                post(m, SendEvent.SUCCESS, null, media);
                if (media) ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(m, 100);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode e) {
                if (messageInterceptor != null) messageInterceptor.interceptOnSentMessage(m);
                post(m, SendEvent.ERROR, e, media);
                if (callback != null) callback.onError(m, e);
            }
        });
    }

    private void post(Message m, int event, RongIMClient.ErrorCode e, boolean media) {
        for (MessageEventListener l : messageEventListeners) {
            if (media) l.onSendMediaMessage(new SendMediaEvent(event, m, e));
            else l.onSendMessage(new SendEvent(event, m, e));
        }
    }

    /**
     * Here this goes through the plain send, so no file is uploaded and progress is only reported
     * once, as 100, on success. The kit sends through the client's media send instead, which
     * uploads the file and reports progress as it goes.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback != null ? callback : new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode e) {
            }
        });
    }

    // ---- local inserts ----

    private RongIMClient.ResultCallback<Message> inserted(RongIMClient.ResultCallback<Message> callback) {
        return new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message m) {
                for (MessageEventListener l : messageEventListeners) l.onInsertMessage(new InsertEvent(m));
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, inserted(callback));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, 0, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, sentTime, inserted(callback));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, 0, callback);
    }

    // ---- deleting and clearing ----

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (MessageEventListener l : messageEventListeners) l.onDeleteMessage(new DeleteEvent(type, targetId, messageIds));
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (MessageEventListener l : messageEventListeners) l.onClearMessages(new ClearEvent(type, targetId));
                for (ConversationEventListener l : conversationEventListeners) l.onClearedMessage(type, targetId);
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                failed(e);
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (ConversationEventListener l : conversationEventListeners) l.onClearedUnreadStatus(type, targetId);
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                failed(e);
                if (callback != null) callback.onError(e);
            }
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (ConversationEventListener l : conversationEventListeners) l.onConversationRemoved(type, targetId);
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                failed(e);
                if (callback != null) callback.onError(e);
            }
        });
    }

    private void failed(RongIMClient.ErrorCode e) {
        for (ConversationEventListener l : conversationEventListeners) l.onOperationFailed(e);
    }
}
