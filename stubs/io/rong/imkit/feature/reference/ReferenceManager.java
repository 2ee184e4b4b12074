// Stand-in for the IM kit's ReferenceManager (not served): the message being replied to, if any.
package io.rong.imkit.feature.reference;

import io.rong.imkit.model.UiMessage;

public class ReferenceManager {
    private static final ReferenceManager instance = new ReferenceManager();
    private UiMessage referenceMessage;

    public static ReferenceManager getInstance() {
        return instance;
    }

    public UiMessage getReferenceMessage() {
        return referenceMessage;
    }

    public void setReferenceMessage(UiMessage message) {
        referenceMessage = message;
    }
}
