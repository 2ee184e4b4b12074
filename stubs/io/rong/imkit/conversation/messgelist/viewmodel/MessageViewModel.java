// Stand-in for the IM kit's MessageViewModel (not served): the messages of the open conversation:
// loads its history, adds what is received, sent or inserted, drops what is deleted, and marks the
// conversation read; plays a voice message that is tapped.
package io.rong.imkit.conversation.messgelist.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.IMCenter;
import io.rong.imkit.event.actionevent.ClearEvent;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.DownloadEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RecallEvent;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.event.actionevent.SendMediaEvent;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageViewModel implements MessageEventListener {
    private final List<UiMessage> messages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private Conversation.ConversationType conversationType;
    private String targetId;
    private boolean smallWindow;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (!isMine(message)) return false;
            add(message);
            IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
            return false;
        }
    };

    public void bindConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        IMCenter.getInstance().addOnReceiveMessageListener(receiver);
        IMCenter.getInstance().addMessageEventListener(this);
        // This stub loads only the latest 20 messages and nothing here fetches older ones, unlike
        // the kit's view model, which pages back through history as the user scrolls up.
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                messages.clear();
                List<Message> oldestFirst = new ArrayList<>(list);
                Collections.reverse(oldestFirst);
                for (Message m : oldestFirst) messages.add(new UiMessage(m));
                publish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    public void onDestroy() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiver);
        IMCenter.getInstance().removeMessageEventListener(this);
    }

    public MutableLiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public void setSmallWindow(boolean smallWindow) {
        this.smallWindow = smallWindow;
    }

    private boolean isMine(Message m) {
        return m != null && m.getConversationType() == conversationType && targetId != null && targetId.equals(m.getTargetId());
    }

    private UiMessage find(Message m) {
        for (UiMessage ui : messages) {
            Message own = ui.getMessage();
            if (own == m || (m.getMessageId() != 0 && own.getMessageId() == m.getMessageId())
                    || (m.getUId() != null && m.getUId().equals(own.getUId()))) return ui;
        }
        return null;
    }

    private void add(Message m) {
        UiMessage ui = find(m);
        if (ui == null) messages.add(new UiMessage(m));
        else ui.setMessage(m);
        publish();
    }

    private void publish() {
        uiMessageLiveData.setValue(new ArrayList<>(messages));
    }

    public void refreshSingleMessage(UiMessage message) {
        publish();
    }

    public void refreshMessage(Message message) {
        UiMessage ui = find(message);
        if (ui != null) ui.setMessage(message);
        publish();
    }

    public void refreshUnlockMessage(Message message) {
        refreshMessage(message);
    }

    public void removeAndUpdate(Message message) {
        UiMessage ui = find(message);
        if (ui != null) messages.remove(ui);
        publish();
    }

    /** Plays a voice message (a tap on the one playing stops it), shown as playing meanwhile. */
    public void onAudioClick(UiMessage ui) {
        if (!(ui.getContent() instanceof HQVoiceMessage)) return;
        Uri uri = ((HQVoiceMessage) ui.getContent()).getUri();
        AudioPlayManager player = AudioPlayManager.getInstance();
        if (player.isPlaying() && uri.equals(player.getPlayingUri())) {
            player.stopPlay();
            return;
        }
        player.startPlay(IMCenter.getInstance().getContext(), uri, new IAudioPlayListener() {
            @Override
            public void onStart(Uri played) {
                ui.setPlaying(true);
                publish();
            }

            @Override
            public void onStop(Uri played) {
                ui.setPlaying(false);
                publish();
            }

            @Override
            public void onComplete(Uri played) {
                onStop(played);
            }
        });
    }

    @Override
    public void onSendMessage(SendEvent event) {
        if (!isMine(event.getMessage())) return;
        UiMessage ui = find(event.getMessage());
        if (ui == null) {
            messages.add(ui = new UiMessage(event.getMessage()));
        }
        ui.setState(event.getEvent() == SendEvent.ATTACH ? 2 : event.getEvent() == SendEvent.ERROR ? 1 : 0);
        publish();
    }

    @Override
    public void onSendMediaMessage(SendMediaEvent event) {
        onSendMessage(event);
    }

    @Override
    public void onInsertMessage(InsertEvent event) {
        if (isMine(event.getMessage())) add(event.getMessage());
    }

    @Override
    public void onDeleteMessage(DeleteEvent event) {
        if (event.getConversationType() != conversationType || !targetId.equals(event.getTargetId())) return;
        for (int id : event.getMessageIds()) {
            for (int i = messages.size() - 1; i >= 0; i--) if (messages.get(i).getMessageId() == id) messages.remove(i);
        }
        publish();
    }

    @Override
    public void onClearMessages(ClearEvent event) {
        if (event.getConversationType() != conversationType || !targetId.equals(event.getTargetId())) return;
        messages.clear();
        publish();
    }

    @Override
    public void onDownloadMessage(DownloadEvent event) {
        if (isMine(event.getMessage())) refreshMessage(event.getMessage());
    }

    /**
     * In this stub a recall leaves the list unchanged, whereas the kit's view model redraws the
     * recalled message as a recall notice.
     */
    @Override
    public void onRecallEvent(RecallEvent event) {
    }

    @Override
    public void onRefreshEvent(RefreshEvent event) {
        if (isMine(event.getMessage())) refreshMessage(event.getMessage());
    }
}
