// Stand-in for the IM kit's ScrollToEndEvent (not served): scroll the chat to its last message.
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent implements PageEvent {
}
