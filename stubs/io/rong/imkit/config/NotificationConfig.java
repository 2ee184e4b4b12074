// Stand-in for the IM kit's NotificationConfig (not served): the app's interceptor that may stop
// a message's notification.
package io.rong.imkit.config;

import io.rong.imlib.model.Message;

public class NotificationConfig {
    public interface Interceptor {
        boolean isNotificationIntercepted(Message message);
    }

    private Interceptor interceptor;

    public void setInterceptor(Interceptor interceptor) { this.interceptor = interceptor; }
    public Interceptor getInterceptor() { return interceptor; }
}
