/*
 * Builds the IM kit's emoji tab pager once, when constructed, and exposes its page view and its
 * input LiveData. The tab object itself is not kept. Conversation type and target id are stored
 * for callers to read.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imlib.model.Conversation;

/**
 * The emoji board of a conversation's input: the IM kit's emoji grid, whose picks arrive on
 * {@link #emojiInput}.
 */
public final class EmojiBoard {
    public final Conversation.ConversationType conversationType;
    public final String targetId;
    public final LiveData<String> emojiInput;
    private final View contentView;

    public EmojiBoard(Context context, ViewGroup parent, Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        EmojiTab tab = new EmojiTab();
        // The pager view is created once against parent and returned by getContentView on every
        // call.
        contentView = tab.obtainTabPager(context, parent);
        // Since the tab is not kept, observers must subscribe through this field.
        emojiInput = tab.getEditInfo();
    }

    public View getContentView() {
        return contentView;
    }
}
