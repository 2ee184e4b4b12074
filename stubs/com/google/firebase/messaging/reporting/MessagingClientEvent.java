// Stand-in for Firebase Cloud Messaging' MessagingClientEvent (not served): one delivery event of a message for the SDK's own reporting.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEvent {
    private final String messageId;
    private final String event;

    public MessagingClientEvent(String messageId, String event) {
        this.messageId = messageId;
        this.event = event;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getEvent() {
        return event;
    }
}
