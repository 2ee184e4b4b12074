// Stand-in for the IM kit's BaseUiConversation (not served): a conversation as a list row shows it.
package io.rong.imkit.conversationlist.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        this.mCore = conversation;
    }

    /** The title: the conversation's own, else the group's or the user's name, else the id. */
    public String getTitle() {
        if (mCore.getConversationTitle() != null && !mCore.getConversationTitle().isEmpty()) return mCore.getConversationTitle();
        if (mCore.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mCore.getTargetId());
            return group != null && group.getName() != null ? group.getName() : mCore.getTargetId();
        }
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(mCore.getTargetId());
        return user != null && user.getName() != null ? user.getName() : mCore.getTargetId();
    }
}
