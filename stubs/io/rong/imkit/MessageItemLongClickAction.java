// Stand-in for the IM kit's MessageItemLongClickAction (not served): one entry of the menu shown
// on a long press of a message.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    private final String title;
    private final MessageItemLongClickListener listener;

    private MessageItemLongClickAction(String title, MessageItemLongClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle(Context context) {
        return title;
    }

    public MessageItemLongClickListener getListener() {
        return listener;
    }

    /**
     * Takes only a plain title and a listener; the kit's builder also takes a title resource id, a
     * priority and a filter for which messages show the action.
     */
    public static class Builder {
        private String title;
        private MessageItemLongClickListener listener;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder actionListener(MessageItemLongClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageItemLongClickAction build() {
            return new MessageItemLongClickAction(title, listener);
        }
    }
}
