package conversation;

/**
 * A conversation with unread messages, as the new-messages list shows it: whom it is with, their
 * name and avatar, its last text and its row type.
 */
public final class ConversationItem {
    public final String targetId;
    public final String title;
    public final String avatar;
    public final String content;
    public final int type;

    public ConversationItem(String targetId, String title, String avatar, String content, int type) {
        this.targetId = targetId;
        this.title = title;
        this.avatar = avatar;
        this.content = content;
        this.type = type;
    }

    @Override
    public String toString() {
        // Only targetId and title are printed; avatar, content and type are left out.
        return "ConversationItem{targetId='" + targetId + "', title='" + title + "'}";
    }
}
