package eventbus;

/**
 * The subscription that an {@link EventSubscriber} is handed when it subscribes. Its callers read
 * no member of it.
 */
public interface SubscriptionEvent {
}
