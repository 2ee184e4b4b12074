/*
 * Records a conversation's mute choice in local preferences once the IM client reports success:
 * built with the requested status and a target id, it stores true under that id for do-not-disturb
 * and false for any other status.
 */
package app.viewmodel;

import app.util.PrefsCache;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Objects;

public final class ConversationMuteCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {

    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        // The status given to the constructor decides the stored flag; the status passed into
        // onSuccess is not read.
        Conversation.ConversationNotificationStatus status = this.status;
        Conversation.ConversationNotificationStatus doNotDisturb = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        if (status == doNotDisturb) {
            PrefsCache prefsCache = PrefsCache.instance;
            String targetId = this.targetId;
            // A null target id throws here, so nothing is stored.
            Objects.requireNonNull(targetId);
            PrefsCache.setGroupNotice(targetId, true);
        } else {
            PrefsCache prefsCache = PrefsCache.instance;
            String targetId = this.targetId;
            Objects.requireNonNull(targetId);
            PrefsCache.setGroupNotice(targetId, false);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    public final Conversation.ConversationNotificationStatus status;
    public final String targetId;

    public ConversationMuteCallback(Conversation.ConversationNotificationStatus status, String targetId) {
        this.status = status;
        this.targetId = targetId;
    }
}
