// Stand-in for the IM SDK's RongPushClient (not served; push services are not rebuilt): keeps the
// push config and event listener that the app sets; no push is sent or received.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public enum ConversationType {
        PRIVATE("PRIVATE"), GROUP("GROUP"), SYSTEM("SYSTEM");

        private final String name;

        ConversationType(String name) { this.name = name; }

        public String getName() { return name; }
    }

    /** What the app hears about push notifications. */
    public interface PushEventListener {
    }

    private static PushConfig pushConfig;
    private static PushEventListener pushEventListener;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
