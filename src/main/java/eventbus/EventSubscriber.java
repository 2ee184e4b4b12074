package eventbus;

/**
 * Is told of its subscription when it subscribes.
 */
public interface EventSubscriber {
    /**
     * Called when it subscribes, with the subscription that was made.
     */
    void onSubscribe(SubscriptionEvent subscription);
}
