// Stand-in for the IM kit's UiMessage (not served): a message as the chat list shows it, with its
// drawing state (sending/sent/failed), playing flag and prepared text.
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

public class UiMessage {
    private Message message;
    private int state;
    private boolean playing;
    private boolean change;
    private SpannableStringBuilder contentSpannable;
    private String nickname;
    private UserInfo userInfo;
    private String destructTime;
    private long readTime;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public void setContent(MessageContent content) { message.setContent(content); }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public boolean isPlaying() { return playing; }
    public void setPlaying(boolean playing) { this.playing = playing; }
    public boolean isChange() { return change; }
    public void setChange(boolean change) { this.change = change; }
    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder s) { this.contentSpannable = s; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public int getMessageId() { return message.getMessageId(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public String getUId() { return message.getUId(); }
    public long getSentTime() { return message.getSentTime(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public void setSentStatus(Message.SentStatus s) { message.setSentStatus(s); }
    public Message.ReceivedStatus getReceivedStatus() { return message.getReceivedStatus(); }
    public String getObjectName() { return message.getObjectName(); }
    public Map<String, String> getExpansion() { return message.getExpansion(); }
    /** The text shown for a burn-after-reading countdown (the app also tags rows with it). */
    public String getDestructTime() { return destructTime; }
    public void setDestructTime(String destructTime) { this.destructTime = destructTime; }
    /** When a burn-after-reading message was read (0: not yet). */
    public long getReadTime() { return readTime; }
    public void setReadTime(long readTime) { this.readTime = readTime; }
}
