/*
 * Immutable holder for one Firebase MessagingClientEvent; TYPE is a constant zero.
 */
package app.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ClientEventHolder {

    public final MessagingClientEvent event;
    public static final int TYPE = 0;

    public ClientEventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
