// Stand-in for the IM SDK's RongIMClient (not served): connects a user by token to ImCloud, sends
// and stores messages, keeps conversations with their unread counts, and calls the listeners that
// the app registers. getInstance() is the app's client; ImCloud.newClient() makes further ones.
package io.rong.imlib;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        NOT_IN_GROUP(22406, "sender is not in the group"),
        TARGET_NOT_EXIST(20404, "target user does not exist"),
        MESSAGE_NOT_EXIST(20405, "message does not exist"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() { return code; }
        public String getMessage() { return message; }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009), RC_CONNECT_TIMEOUT(34006);

        private final int code;

        ConnectionErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback extends ResultCallback<Object> {
        public abstract void onSuccess();

        @Override
        public final void onSuccess(Object o) {
            onSuccess();
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Returns true when it has handled the message. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus implements Parcelable {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3), TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6), SIGN_OUT(12),
            TIMEOUT(14);

            private final int value;

            ConnectionStatus(int value) { this.value = value; }

            public int getValue() { return value; }

            @Override
            public int describeContents() { return 0; }

            @Override
            public void writeToParcel(Parcel dest, int flags) { dest.writeString(name()); }

            public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {
                @Override
                public ConnectionStatus createFromParcel(Parcel in) { return valueOf(in.readString()); }

                @Override
                public ConnectionStatus[] newArray(int size) { return new ConnectionStatus[size]; }
            };
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public interface SyncConversationReadStatusListener {
        void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId);
    }

    private static final RongIMClient instance = new RongIMClient();
    private static TypingStatusListener typingStatusListener;
    private static ConnectionStatusListener connectionStatusListener;

    private String userId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<SyncConversationReadStatusListener> readStatusListeners = new CopyOnWriteArrayList<>();
    private int videoLimitTime = 120;

    RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void connect(String token, ConnectCallback callback) {
        instance.connectClient(token, callback);
    }

    /**
     * Ignores both addresses in this stub; the SDK uses them as its navigation and file servers.
     */
    public static void setServerInfo(String naviServer, String fileServer) {
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImCloud.get().registerType(type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Stored but never called in this stub, so no typing status is ever reported, unlike the SDK.
     */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        instance.addReceiveListener(listener);
    }

    public void addReceiveListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void addSyncConversationReadStatusListener(SyncConversationReadStatusListener listener) {
        if (listener != null) readStatusListeners.add(listener);
    }

    /** Connects this client as the user whom the token names. */
    public void connectClient(String token, ConnectCallback callback) {
        // Connects synchronously. The callback runs before connectClient returns and before
        // offline messages are dispatched, whereas the SDK connects asynchronously.
        String user = ImCloud.get().userForToken(token);
        if (user == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (userId != null && !userId.equals(user)) ImCloud.get().detach(userId, this);
        userId = user;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(user);
        }
        ImCloud.get().attach(user, this);
    }

    public void disconnect() {
        if (userId != null) ImCloud.get().detach(userId, this);
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        if (userId != null) ImCloud.get().detach(userId, this);
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    void resetConnection() {
        userId = null;
        status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (this == instance && connectionStatusListener != null) connectionStatusListener.onChanged(s);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    private boolean connected() {
        return userId != null && status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /**
     * Always 0 here, because client and cloud share one clock; the SDK returns the local clock's
     * offset from the server's.
     */
    public long getDeltaTime() {
        return 0;
    }

    public int getVideoLimitTime() {
        return videoLimitTime;
    }

    /** Called by ImCloud for each message that reaches this client's user. */
    void dispatchReceived(Message message, int left, boolean offline) {
        for (OnReceiveMessageWrapperListener l : receiveListeners) {
            // hasPackage is always false here; the SDK sets it while more batches of offline
            // messages remain.
            if (l.onReceived(message, left, false, offline)) break;
        }
    }

    void dispatchReadStatusSync(Conversation.ConversationType type, String targetId) {
        for (SyncConversationReadStatusListener l : readStatusListeners) l.onSyncConversationReadStatus(type, targetId);
    }

    // ---- sending ----

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // Unlike the SDK, this stub calls the callback on the caller's thread before sendMessage
        // returns. Push content and push data are ignored, as no push is ever made.
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(ImCloud.get().now());
        message.setSenderUserId(userId);
        message.setObjectName(ImCloud.objectNameOf(message.getContent()));
        if (userId != null) ImCloud.get().keep(userId, message, false);
        if (callback != null) callback.onAttached(message);
        ErrorCode error = connected() ? ImCloud.get().deliver(userId, message) : ErrorCode.RC_NET_UNAVAILABLE;
        if (error != null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, error);
        } else {
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) callback.onSuccess(message);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Reports no upload progress: onProgress comes only once, with 100, just before onSuccess, and
     * onCanceled never comes.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        sendMessage(message, pushContent, pushData, callback == null ? null : new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                callback.onProgress(m, 100);
                callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, ErrorCode e) {
                callback.onError(m, e);
            }
        });
    }

    // ---- local inserts ----

    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, long sentTime, ResultCallback<Message> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return null;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
        m.setSenderUserId(userId);
        m.setSentTime(sentTime > 0 ? sentTime : ImCloud.get().now());
        m.setObjectName(ImCloud.objectNameOf(content));
        ImCloud.get().keep(userId, m, false);
        if (callback != null) callback.onSuccess(m);
        return m;
    }

    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, ResultCallback<Message> callback) {
        return insertOutgoingMessage(type, targetId, sentStatus, content, 0, callback);
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                         ResultCallback<Message> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return null;
        }
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(receivedStatus);
        m.setSenderUserId(senderUserId);
        long now = ImCloud.get().now();
        m.setSentTime(sentTime > 0 ? sentTime : now);
        m.setReceivedTime(now);
        m.setObjectName(ImCloud.objectNameOf(content));
        ImCloud.get().keep(userId, m, true);
        if (callback != null) callback.onSuccess(m);
        return m;
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content,
                                         ResultCallback<Message> callback) {
        return insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, 0, callback);
    }

    // ---- reading ----

    private List<Message> conversationMessages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        if (userId == null) return result;
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            for (Message m : cloud.store(userId).messages) {
                if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) result.add(m);
            }
        }
        return result;
    }

    private static List<Message> newestFirst(List<Message> list, int count) {
        List<Message> result = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) result.add(list.get(i));
        return result;
    }

    /** Stored messages older than oldestMessageId (all when it is 0 or less), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (userId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Message> all = conversationMessages(type, targetId);
        if (oldestMessageId > 0) {
            List<Message> older = new ArrayList<>();
            for (Message m : all) if (m.getMessageId() < oldestMessageId) older.add(m);
            all = older;
        }
        callback.onSuccess(newestFirst(all, count));
    }

    /** The server's messages sent before dateTime (all when it is 0), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        // Reads this user's local store instead of a server, so messages deleted locally are not
        // returned.
        if (!connected()) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Message> older = new ArrayList<>();
        for (Message m : conversationMessages(type, targetId)) if (dateTime <= 0 || m.getSentTime() < dateTime) older.add(m);
        callback.onSuccess(newestFirst(older, count));
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message m = find(messageId);
        if (m == null) callback.onError(ErrorCode.MESSAGE_NOT_EXIST);
        else callback.onSuccess(m);
    }

    private Message find(int messageId) {
        if (userId == null) return null;
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            for (Message m : cloud.store(userId).messages) if (m.getMessageId() == messageId) return m;
        }
        return null;
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        Message m = find(messageId);
        if (m == null) {
            if (callback != null) callback.onError(ErrorCode.MESSAGE_NOT_EXIST);
            return;
        }
        m.setReceivedStatus(new Message.ReceivedStatus(receivedStatus == null ? 0 : receivedStatus.getFlag()));
        if (callback != null) callback.onSuccess(true);
    }

    /** Sets the expansion of a sent message, for every user who holds it. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        if (!connected()) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        boolean found = false;
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            for (String user : cloud.users()) {
                for (Message m : cloud.store(user).messages) {
                    if (messageUId != null && messageUId.equals(m.getUId())) {
                        Map<String, String> map = m.getExpansion() == null ? new java.util.HashMap<>() : m.getExpansion();
                        map.putAll(expansion);
                        m.setExpansion(map);
                        found = true;
                    }
                }
            }
        }
        if (callback == null) return;
        if (found) callback.onSuccess();
        else callback.onError(ErrorCode.MESSAGE_NOT_EXIST);
    }

    // ---- deleting ----

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (int id : messageIds) ids.add(id);
        removeWhere(m -> ids.contains(m.getMessageId()));
        if (callback != null) callback.onSuccess(true);
    }

    /**
     * Removes the messages only from this user's store; no separate server copy exists to delete.
     */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        if (!connected()) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Message> list = Arrays.asList(messages);
        removeWhere(m -> m.getConversationType() == type && m.getTargetId().equals(targetId) && list.contains(m));
        if (callback != null) callback.onSuccess();
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        removeWhere(m -> m.getConversationType() == type && targetId.equals(m.getTargetId()));
        if (callback != null) callback.onSuccess(true);
    }

    private interface MessageTest {
        boolean matches(Message m);
    }

    /** Removes the matching messages and fixes the latest message and unread count they leave. */
    private void removeWhere(MessageTest test) {
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            ImCloud.Store store = cloud.store(userId);
            for (Iterator<Message> it = store.messages.iterator(); it.hasNext(); ) {
                if (test.matches(it.next())) it.remove();
            }
            for (Conversation c : store.conversations.values()) {
                Message latest = null;
                int unread = 0;
                for (Message m : store.messages) {
                    if (m.getConversationType() != c.getConversationType() || !m.getTargetId().equals(c.getTargetId())) continue;
                    latest = m;
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                            && (ImCloud.flagOf(m.getContent()) & 2) != 0) unread++;
                }
                c.setLatestMessage(latest);
                c.setUnreadMessageCount(Math.min(c.getUnreadMessageCount(), unread));
            }
        }
    }

    // ---- conversations ----

    private List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        if (userId == null) return result;
        List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            for (Conversation c : cloud.store(userId).conversations.values()) {
                if (wanted == null || wanted.contains(c.getConversationType())) result.add(c);
            }
        }
        result.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (userId == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(conversations(types));
    }

    /** Conversations whose latest message is older than timestamp (all when 0), at most count. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        if (userId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        List<Conversation> page = new ArrayList<>();
        for (Conversation c : conversations(types)) {
            if (page.size() >= count) break;
            if (timestamp <= 0 || c.getSentTime() < timestamp) page.add(c);
        }
        callback.onSuccess(page);
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        if (userId == null) return null;
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            return cloud.store(userId).conversations.get(ImCloud.key(type, targetId));
        }
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (userId == null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(getConversation(type, targetId));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        if (userId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        int total = 0;
        for (Conversation c : conversations(types)) total += c.getUnreadMessageCount();
        callback.onSuccess(total);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Conversation c = getConversation(type, targetId);
        callback.onSuccess(c == null ? 0 : c.getUnreadMessageCount());
    }

    /** Marks the conversation read here and tells this user's other clients. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        ImCloud cloud = ImCloud.get();
        synchronized (cloud) {
            Conversation c = cloud.store(userId).conversations.get(ImCloud.key(type, targetId));
            if (c != null) c.setUnreadMessageCount(0);
            for (Message m : conversationMessages(type, targetId)) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
            }
        }
        for (RongIMClient other : cloud.clientsOf(userId)) {
            if (other != this) ImCloud.onMain(() -> other.dispatchReadStatusSync(type, targetId));
        }
        if (callback != null) callback.onSuccess(true);
    }

    /** Removes the conversation from the list; its messages stay in history. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        ImCloud cloud = ImCloud.get();
        boolean removed;
        synchronized (cloud) {
            removed = cloud.store(userId).conversations.remove(ImCloud.key(type, targetId)) != null;
        }
        if (callback != null) callback.onSuccess(removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        Conversation c = getConversation(type, targetId);
        if (c == null) {
            if (callback != null) callback.onError(userId == null ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.PARAMETER_ERROR);
            return;
        }
        c.setTop(isTop);
        if (callback != null) callback.onSuccess(true);
    }

}
