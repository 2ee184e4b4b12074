// Stand-in for the IM kit's chat page renderer hook (not served): may handle a page event first.
package io.rong.imkit.config;

import io.rong.imkit.event.uievent.PageEvent;

public interface IConversationUIRenderer {
    boolean handlePageEvent(PageEvent event);
}
