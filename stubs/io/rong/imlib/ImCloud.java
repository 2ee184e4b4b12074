// Stand-in for the IM SDK's cloud service (not served, and a server that can't be had): keeps the
// users, their tokens, every user's messages and conversations in memory and delivers what one
// client sends to the other side's clients. A second user is simulated by a second client in the
// same process (ImCloud.get().newClient()), or by post(), which the back-end replacement or a test
// calls to send on another user's behalf.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MessageHandler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImCloud {
    /** The service account that the app reports calls, gifts and consumption to. */
    public static final String SERVICE_USER = "admin";

    private static ImCloud instance = new ImCloud();

    /** What one user holds: messages (oldest first) and conversations by key. */
    static final class Store {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, List<String>> groups = new HashMap<>();
    private final Map<String, List<RongIMClient>> online = new HashMap<>();
    private final Map<String, List<Message>> pending = new HashMap<>();
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private int nextMessageId = 1;
    private long lastTime;
    private static Context context;

    private ImCloud() {
        stores.put(SERVICE_USER, new Store());
    }

    public static synchronized ImCloud get() {
        return instance;
    }

    /** Forgets every user, message and connection (for tests). */
    public static synchronized void reset() {
        instance = new ImCloud();
        RongIMClient.getInstance().resetConnection();
    }

    /** The app's context, for message handlers. */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    /** Adds a user that can connect with the given token (the back end issues it). */
    public synchronized void registerUser(String userId, String token) {
        tokens.put(token, userId);
        if (!stores.containsKey(userId)) stores.put(userId, new Store());
    }

    /** Adds a user and returns a new token for it. */
    public synchronized String registerUser(String userId) {
        String token = "im-" + UUID.randomUUID();
        registerUser(userId, token);
        return token;
    }

    public synchronized boolean hasUser(String userId) {
        return userId != null && stores.containsKey(userId);
    }

    public synchronized void createGroup(String groupId, List<String> members) {
        groups.put(groupId, new ArrayList<>(members));
    }

    /** A further client in this process, e.g. the other side of a chat in a test. */
    public RongIMClient newClient() {
        return new RongIMClient();
    }

    /** Sends content from one user to another (or to a group) as if that user's client sent it. */
    public Message post(String fromUserId, String toTargetId, Conversation.ConversationType type, MessageContent content) {
        store(fromUserId);
        Message m = Message.obtain(toTargetId, type, content);
        RongIMClient.ErrorCode error = deliver(fromUserId, m);
        if (error != null) throw new IllegalArgumentException(error.getMessage());
        return m;
    }

    public Message post(String fromUserId, String toUserId, MessageContent content) {
        return post(fromUserId, toUserId, Conversation.ConversationType.PRIVATE, content);
    }

    /** The private messages between two users that the cloud delivered, oldest first (each once, from either side's store). */
    public synchronized List<Message> between(String a, String b) {
        Map<String, Message> byUid = new LinkedHashMap<>();
        for (String[] side : new String[][]{{a, b}, {b, a}}) {
            Store s = stores.get(side[0]);
            if (s == null) continue;
            for (Message m : s.messages) {
                if (m.getConversationType() == Conversation.ConversationType.PRIVATE && side[1].equals(m.getTargetId()) && m.getUId() != null) {
                    byUid.putIfAbsent(m.getUId(), m);
                }
            }
        }
        List<Message> out = new ArrayList<>(byUid.values());
        out.sort((x, y) -> Long.compare(x.getSentTime(), y.getSentTime()));
        return out;
    }

    synchronized void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    synchronized String userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    synchronized Store store(String userId) {
        Store s = stores.get(userId);
        if (s == null) {
            s = new Store();
            stores.put(userId, s);
        }
        return s;
    }

    synchronized List<String> users() {
        return new ArrayList<>(stores.keySet());
    }

    synchronized long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    synchronized int newMessageId() {
        return nextMessageId++;
    }

    void attach(String userId, RongIMClient client) {
        List<Message> waiting;
        synchronized (this) {
            List<RongIMClient> list = online.get(userId);
            if (list == null) online.put(userId, list = new ArrayList<>());
            if (!list.contains(client)) list.add(client);
            waiting = pending.remove(userId);
        }
        if (waiting != null) {
            for (int i = 0; i < waiting.size(); i++) client.dispatchReceived(waiting.get(i), waiting.size() - 1 - i, true);
        }
    }

    synchronized void detach(String userId, RongIMClient client) {
        List<RongIMClient> list = online.get(userId);
        if (list != null) list.remove(client);
    }

    synchronized List<RongIMClient> clientsOf(String userId) {
        List<RongIMClient> list = online.get(userId);
        return list == null ? Collections.<RongIMClient>emptyList() : new ArrayList<>(list);
    }

    /** Stores a message in a user's store and updates its conversation (unread only if counted). */
    synchronized void keep(String userId, Message m, boolean unread) {
        int flag = flagOf(m.getContent());
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        if (m.getMessageId() == 0) m.setMessageId(newMessageId());
        Store s = store(userId);
        s.messages.add(m);
        String key = key(m.getConversationType(), m.getTargetId());
        Conversation c = s.conversations.get(key);
        if (c == null) {
            c = new Conversation(m.getConversationType(), m.getTargetId());
            s.conversations.put(key, c);
        }
        if (c.getLatestMessage() == null || c.getLatestMessage().getSentTime() <= m.getSentTime()) c.setLatestMessage(m);
        if (unread && (flag & 2) != 0 && !m.getReceivedStatus().isRead()) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
    }

    static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + ":" + targetId;
    }

    /**
     * Delivers a message that the sender's client has stamped: each recipient gets its own copy,
     * decoded from the encoded bytes as the registered type. Returns null or the error.
     */
    RongIMClient.ErrorCode deliver(String senderId, Message sent) {
        List<String> recipients = new ArrayList<>();
        synchronized (this) {
            if (senderId == null || !stores.containsKey(senderId)) return RongIMClient.ErrorCode.RC_NET_UNAVAILABLE;
            String target = sent.getTargetId();
            if (target == null || sent.getConversationType() == null) return RongIMClient.ErrorCode.PARAMETER_ERROR;
            if (sent.getConversationType() == Conversation.ConversationType.GROUP) {
                List<String> members = groups.get(target);
                if (members == null || !members.contains(senderId)) return RongIMClient.ErrorCode.NOT_IN_GROUP;
                for (String member : members) if (!member.equals(senderId)) recipients.add(member);
            } else {
                if (!stores.containsKey(target)) return RongIMClient.ErrorCode.TARGET_NOT_EXIST;
                recipients.add(target);
            }
        }
        if (sent.getSentTime() == 0) sent.setSentTime(now());
        if (sent.getUId() == null) sent.setUId(UUID.randomUUID().toString());
        sent.setSenderUserId(senderId);
        sent.setObjectName(objectNameOf(sent.getContent()));
        for (String recipient : recipients) {
            Message m = sent.copy();
            m.setMessageId(0);
            m.setContent(decode(sent.getContent()));
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSentStatus(Message.SentStatus.RECEIVED);
            m.setReceivedStatus(new Message.ReceivedStatus(0));
            m.setReceivedTime(now());
            if (sent.getConversationType() == Conversation.ConversationType.PRIVATE
                    || sent.getConversationType() == Conversation.ConversationType.SYSTEM) {
                m.setTargetId(senderId);
            }
            NativeClient.IPCMessageInterceptor interceptor = NativeClient.getInstance().getMessageInterceptor();
            if (interceptor != null) m = interceptor.onReceiveMessageBeforeDB(m);
            handle(m);
            keep(recipient, m, true);
            List<RongIMClient> clients = clientsOf(recipient);
            if (clients.isEmpty()) {
                synchronized (this) {
                    List<Message> list = pending.get(recipient);
                    if (list == null) pending.put(recipient, list = new ArrayList<>());
                    list.add(m);
                }
            }
            final Message received = m;
            for (final RongIMClient client : clients) onMain(() -> client.dispatchReceived(received, 0, false));
        }
        return null;
    }

    /** Rebuilds the content on the receiving side from its bytes, as the registered type. */
    MessageContent decode(MessageContent content) {
        if (content == null) return null;
        Class<? extends MessageContent> type;
        synchronized (this) {
            type = types.get(objectNameOf(content));
        }
        if (type == null) type = content.getClass();
        try {
            Constructor<? extends MessageContent> c = type.getConstructor(byte[].class);
            return c.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return content;
        }
    }

    /** Runs the type's message handler (e.g. fetching a voice file) on a received message. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void handle(Message m) {
        MessageTag tag = m.getContent() == null ? null : m.getContent().getClass().getAnnotation(MessageTag.class);
        if (tag == null || !MessageHandler.class.isAssignableFrom(tag.messageHandler()) || context == null) return;
        try {
            MessageHandler handler = (MessageHandler) tag.messageHandler().getConstructor(Context.class).newInstance(context);
            handler.decodeMessage(m, m.getContent());
        } catch (ReflectiveOperationException | RuntimeException e) {
            io.rong.common.RLog.e("ImCloud", "message handler failed: " + e);
        }
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
