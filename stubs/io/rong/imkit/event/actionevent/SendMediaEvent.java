// Stand-in for the IM kit's SendMediaEvent (not served): a step of sending a media message
// (0 attached, 1 sent, 2 failed).
package io.rong.imkit.event.actionevent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class SendMediaEvent extends SendEvent {
    public SendMediaEvent(int event, Message message, RongIMClient.ErrorCode code) {
        super(event, message, code);
    }
}
