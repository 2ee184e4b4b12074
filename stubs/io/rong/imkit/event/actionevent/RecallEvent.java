// Stand-in for the IM kit's RecallEvent (not served): a message recalled by its sender.
package io.rong.imkit.event.actionevent;

public class RecallEvent {
    private final int messageId;

    public RecallEvent(int messageId) { this.messageId = messageId; }

    public int getMessageId() { return messageId; }
}
