/*
 * Keeps the message list and panel state for one chat conversation, chosen by targetId and
 * conversationType, and publishes them through LiveData for the call screens' views. The
 * constructor registers a MessageReceiver for incoming messages and this object as an IMCenter
 * message event listener, and onCleared removes both through IMCenter. Send events find the
 * matching UiMessage by uId or content and update its state. A new entry is inserted in sent-time
 * order, while an existing one is flagged changed. Incoming CustomOzoTempMessage content is
 * appended on the main thread, every change republishes the one shared messages list through
 * messagesData, and scroll requests go out through pageEvents.
 */
package chat;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zallevio.lib.im.ry.message.CustomOzoTempMessage;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.messgelist.status.IMessageState;
import io.rong.imkit.event.actionevent.ClearEvent;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.DownloadEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RecallEvent;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.actionevent.SendMediaEvent;
import io.rong.imkit.event.uievent.PageEvent;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.cache.MessageList;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends AndroidViewModel implements MessageEventListener {
    /**
     * Starts empty, and every handler compares events against it together with conversationType,
     * so an event only matches when its target equals this value.
     */
    public String targetId = "";
    /**
     * When true, incoming messages with a positive id are marked read through
     * setMessageReceivedStatus.
     */
    public boolean sendReadReceipts = true;
    /**
     * Only affects received messages; a newly inserted sent message always requests a scroll to
     * the end.
     */
    public boolean autoScroll;
    public final MutableLiveData<Boolean> boardVisible = new MutableLiveData<>();
    public final MutableLiveData<InputMode> inputModeData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> extensionVisible = new MutableLiveData<>();
    /**
     * Always set to the same messages instance, so observers get the mutated list itself each
     * time.
     */
    public final MutableLiveData<List<UiMessage>> messagesData = new MutableLiveData<>();
    public final MutableLiveData<PageEvent> pageEvents = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    /** The call screens' chat panel: its input state (0 closed), the open panel, the message quoted in a reply, the chat's last update. */
    public final MutableLiveData<Integer> chatState = new MutableLiveData<>();
    public final MutableLiveData<Object> panelState = new MutableLiveData<>();
    public final MutableLiveData<UiMessage> quoteMessage = new MutableLiveData<>();
    public final MutableLiveData<Integer> chatData = new MutableLiveData<>();
    /**
     * Single list shared by the send, receive and clear handlers; sent-time ordering is kept only
     * for sent messages, while received ones are appended.
     */
    public final List<UiMessage> messages;
    /**
     * Defaults to PRIVATE; together with targetId it filters every event and every received
     * message.
     */
    public Conversation.ConversationType conversationType;
    public IMessageState messageState;
    /**
     * Kept in a field so onCleared can remove the same instance the constructor registered.
     */
    public final MessageReceiver receiveListener;

    public ChatViewModel(Application application) {
        super(application);
        this.messages = new MessageList<>(6000);
        this.conversationType = Conversation.ConversationType.PRIVATE;
        this.receiveListener = new MessageReceiver();
        RongIM.addOnReceiveMessageListener(this.receiveListener);
        IMCenter.getInstance().addMessageEventListener(this);
    }

    /**
     * Linear scan that returns the first UiMessage whose content string equals content, or null
     * when the list is empty or nothing matches. Matching relies entirely on the content's
     * toString, so two messages with identical output resolve to the one nearer the start of the
     * list.
     */
    public final UiMessage findMessage(String content) {
        Iterator<UiMessage> iterator = this.messages.iterator();

        UiMessage it;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            it = iterator.next();
        } while(!Intrinsics.areEqual(it.getMessage().getContent().toString(), content));

        return it;
    }

    @Override
    public void onCleared() {
        // Without these removals this view model would stay registered for message callbacks after
        // it is cleared.
        super.onCleared();
        IMCenter.getInstance().removeOnReceiveMessageListener(this.receiveListener);
        IMCenter.getInstance().removeMessageEventListener(this);
    }

    /**
     * This handler and the five below ignore their event; their only statement checks a string
     * literal and never throws.
     */
    @Override
    public void onDownloadMessage(DownloadEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onDeleteMessage(DeleteEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onInsertMessage(InsertEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onSendMediaMessage(SendMediaEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onRecallEvent(RecallEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onRefreshEvent(RefreshEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
    }

    @Override
    public void onClearMessages(ClearEvent event) {
        Intrinsics.checkNotNullParameter("TS", "tag");
        // Throws on a null event before any state is touched.
        Intrinsics.checkNotNull(event);
        // Only clears for the bound conversation; the list is emptied in place and republished, so
        // observers receive an empty list.
        if (Intrinsics.areEqual(event.getTargetId(), this.targetId) && event.getConversationType() == this.conversationType) {
            this.messages.clear();
            this.messagesData.setValue(this.messages);
        }
    }

    @Override
    public void onSendMessage(final SendEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Codes 0, 1 and 2 pick the state set in the switch below; any other code leaves the state
        // untouched but still runs the insert or refresh step.
        int eventType = event.getEvent();
        event.toString();
        Objects.toString(event.getMessage());
        event.getMessage().getUId();
        Message msg = event.getMessage();
        // Events with no message, or for another conversation, are ignored.
        if (msg != null && Intrinsics.areEqual(this.targetId, msg.getTargetId()) && this.conversationType == msg.getConversationType()) {
            // A message still being sent without a uId is keyed by its sent time.
            String initialUId = msg.getUId();
            if ((initialUId == null || initialUId.length() == 0) && msg.getSentStatus() == Message.SentStatus.SENDING) {
                msg.setUId(String.valueOf(msg.getSentTime()));
            }

            // An empty uId goes straight to the content lookup; otherwise the uId is tried first
            // and content is the fallback.
            String currentUId = msg.getUId();
            UiMessage uiMessage = null;
            if (currentUId == null || currentUId.length() == 0) {
                uiMessage = this.findMessage(msg.getContent().toString());
            } else {
                String lookupUId = msg.getUId();
                Intrinsics.checkNotNullExpressionValue(lookupUId, "msg.uId");
                Iterator<UiMessage> iterator = this.messages.iterator();

                while (iterator.hasNext()) {
                    UiMessage candidate = iterator.next();
                    if (Intrinsics.areEqual(candidate.getMessage().getUId(), lookupUId)) {
                        uiMessage = candidate;
                        break;
                    }
                }

                // Fall back to matching by content when no uId matches.
                if (uiMessage == null) {
                    uiMessage = this.findMessage(msg.getContent().toString());
                }
            }

            // A message not found in the list is wrapped in a new UiMessage, gets its state set by
            // the switch, and is then inserted.
            boolean isNew = uiMessage == null;
            if (isNew) {
                uiMessage = new UiMessage(msg);
            }

            switch(eventType) {
            // Shifts the sent time by the client's delta time, so insertion order uses the
            // adjusted time. A uId filled in above keeps the unshifted value: a sent time of 10000
            // with a delta of 300 gives uId "10000" and a sent time of 9700.
            case 0:
                msg.setSentTime(msg.getSentTime() - RongIMClient.getInstance().getDeltaTime());
                Intrinsics.checkNotNull(uiMessage);
                uiMessage.setState(2);
                break;
            // Marks the message sent and sets state 0, leaving its sent time unshifted.
            case 1:
                Intrinsics.checkNotNull(uiMessage);
                uiMessage.setSentStatus(Message.SentStatus.SENT);
                uiMessage.setState(0);
                break;
            // Shifts the time like case 0 but sets state 1.
            case 2:
                msg.setSentTime(msg.getSentTime() - RongIMClient.getInstance().getDeltaTime());
                Intrinsics.checkNotNull(uiMessage);
                uiMessage.setState(1);
            }

            if (isNew) {
                Intrinsics.checkNotNull(uiMessage);
                uiMessage.toString();
                long time = uiMessage.getMessage().getSentTime();
                // Keep the list ordered by sent time.
                int insertIndex = this.messages.size();
                int size = this.messages.size();
                int index = 0;

                // Finds the first entry with a later sent time and inserts before it, so equal
                // times go after existing entries. With times 100, 200 and 300, a new 200 lands at
                // index 2; with no later entry, the message is appended at the end.
                while(index < size) {
                    UiMessage current = this.messages.get(index);
                    if (current.getMessage().getSentTime() > time) {
                        insertIndex = index;
                        break;
                    }

                    ++index;
                }

                // setValue requires the main thread, so this handler must be called there.
                this.messages.add(insertIndex, uiMessage);
                this.messagesData.setValue(this.messages);
                PageEvent scrollEvent = new ScrollToEndEvent();
                // Every newly inserted sent message requests a scroll to the end, regardless of
                // autoScroll.
                this.pageEvents.postValue(scrollEvent);
            } else {
                Intrinsics.checkNotNull(uiMessage);
                uiMessage.toString();
                String uId = uiMessage.getMessage().getUId();
                Intrinsics.checkNotNullExpressionValue(uId, "uiMessage.message.uId");
                // Looks the entry up again by its uId to confirm it is still in the list; when it
                // is found it is flagged changed and the list is republished, and when it is not,
                // nothing is published.
                int size = this.messages.size();
                int startIndex = 0;

                while(true) {
                    if (startIndex >= size) {
                        startIndex = -1;
                        break;
                    }

                    if (Intrinsics.areEqual(this.messages.get(startIndex).getMessage().getUId(), uId)) {
                        break;
                    }

                    ++startIndex;
                }

                if (startIndex != -1) {
                    uiMessage.setChange(true);
                    this.messagesData.setValue(this.messages);
                }
            }

            msg.getSentStatus();
            Message.SentStatus sentStatus = Message.SentStatus.SENT;
        }
    }

    // Handles incoming temporary custom messages of the current conversation.
    public final class MessageReceiver extends RongIMClient.OnReceiveMessageWrapperListener {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            Intrinsics.checkNotNullParameter(message, "message");
            message.toString();
            // Only CustomOzoTempMessage content for the bound conversation is handled; any other
            // message returns false.
            if (conversationType == message.getConversationType() && Intrinsics.areEqual(targetId, message.getTargetId())
                    && message.getContent() instanceof CustomOzoTempMessage) {
                UiMessage uiMessage = new UiMessage(message);
                // A message id of zero or less skips the read update; the result of
                // setMessageReceivedStatus goes to ReadStatusCallback.
                if (message.getMessageId() > 0 && sendReadReceipts) {
                    message.getReceivedStatus().setRead();
                    RongIMClient.getInstance()
                            .setMessageReceivedStatus(message.getMessageId(), message.getReceivedStatus(),
                            new ReadStatusCallback());
                }
                // Received messages are appended without sorting by sent time, unlike sent ones;
                // on the main thread, where send events change the same list.
                new Handler(Looper.getMainLooper()).post(() -> {
                    messages.add(uiMessage);
                    messagesData.setValue(messages);
                });
                // Unlike sent messages, the scroll request here depends on autoScroll.
                if (autoScroll) {
                    ScrollToEndEvent scrollEvent = new ScrollToEndEvent();
                    pageEvents.postValue(scrollEvent);
                }
                // Returns true only when the message matched and was queued for the list.
                return true;
            }
            return false;
        }
    }
}
