// Stand-in for the IM kit's PageEvent (not served): something the chat page must do.
package io.rong.imkit.event.uievent;

public interface PageEvent {
}
