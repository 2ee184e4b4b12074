// Stand-in for the IM kit's DownloadEvent (not served): progress of fetching a message's media.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class DownloadEvent {
    private final Message message;
    private final int progress;

    public DownloadEvent(Message message, int progress) {
        this.message = message;
        this.progress = progress;
    }

    public Message getMessage() { return message; }
    public int getProgress() { return progress; }
}
