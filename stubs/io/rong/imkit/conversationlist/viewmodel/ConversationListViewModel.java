// Stand-in for the IM kit's ConversationListViewModel (not served): loads the conversations of the
// supported types through the app's data processor and reloads when messages arrive or
// conversations change; redraws its rows when a user's or group's info is refreshed.
package io.rong.imkit.conversationlist.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.ConversationEventListener;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event.RefreshEvent> refreshEventLiveData = new MutableLiveData<>();
    private Runnable onLoaded;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (left == 0) getConversationList(false);
            return false;
        }
    };

    private final RongUserInfoManager.UserDataObserver userData = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            redraw();
        }

        @Override
        public void onGroupUpdate(Group group) {
            redraw();
        }
    };

    public ConversationListViewModel() {
        RongUserInfoManager.getInstance().addUserDataObserver(userData);
        IMCenter.getInstance().addOnReceiveMessageListener(receiver);
        IMCenter.getInstance().addConversationEventListener(new ConversationEventListener() {
            @Override public void onSaveDraft(Conversation.ConversationType type, String targetId, String content) {}
            @Override public void onClearedMessage(Conversation.ConversationType type, String targetId) { getConversationList(false); }
            @Override public void onClearedUnreadStatus(Conversation.ConversationType type, String targetId) { getConversationList(false); }
            @Override public void onClearConversations(Conversation.ConversationType... types) { getConversationList(false); }
            @Override public void onConversationRemoved(Conversation.ConversationType type, String targetId) { getConversationList(false); }
            @Override public void onOperationFailed(RongIMClient.ErrorCode code) {}
        });
    }

    public void setOnLoaded(Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    public MutableLiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversationListLiveData; }
    public MutableLiveData<Event.RefreshEvent> getRefreshEventLiveData() { return refreshEventLiveData; }

    /** Loads the list; loadMore is ignored (every conversation is held in memory). */
    public void getConversationList(boolean loadMore) {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        Conversation.ConversationType[] types = processor == null ? new Conversation.ConversationType[0] : processor.supportedTypes();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Conversation> shown = processor == null ? conversations : processor.filtered(new ArrayList<>(conversations));
                List<BaseUiConversation> rows = new ArrayList<>();
                for (Conversation c : shown) rows.add(new BaseUiConversation(c));
                conversationListLiveData.setValue(rows);
                refreshEventLiveData.setValue(new Event.RefreshEvent());
                if (onLoaded != null) onLoaded.run();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, types);
    }

    /** The same rows again, so that their titles are read anew. */
    private void redraw() {
        List<BaseUiConversation> rows = conversationListLiveData.getValue();
        if (rows != null) conversationListLiveData.postValue(new ArrayList<>(rows));
    }

    public void onDestroy() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiver);
        RongUserInfoManager.getInstance().removeUserDataObserver(userData);
    }
}
