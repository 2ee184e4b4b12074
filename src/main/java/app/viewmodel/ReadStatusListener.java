/*
 * Relays read-status syncs from the IM client to the owning view model: for a private conversation
 * with a non-empty target id, the id is posted to the owner's clearedTargetId.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Objects;

public final class ReadStatusListener implements RongIMClient.SyncConversationReadStatusListener {
    @Override
    public final void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId) {
        ImViewModel owner = this.owner;
        Objects.toString(type);
        if (type == Conversation.ConversationType.PRIVATE) {
            if (!(targetId == null || targetId.length() == 0)) {
                MutableLiveData<String> clearedTargetId = owner.clearedTargetId;
                // postValue lets this run off the main thread; if the LiveData is null the event
                // is dropped.
                if (clearedTargetId != null) clearedTargetId.postValue(targetId);
            }
        }
    }

    public ReadStatusListener(ImViewModel owner) {
        this.owner = owner;
    }
    public final ImViewModel owner;
}
