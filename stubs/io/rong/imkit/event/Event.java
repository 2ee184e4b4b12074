// Stand-in for the IM kit's Event (not served): the kit's events, here the conversation list's
// refresh.
package io.rong.imkit.event;

public class Event {
    public static class RefreshEvent {
        @Override
        public String toString() {
            return "RefreshEvent";
        }
    }
}
