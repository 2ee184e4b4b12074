package events;

import java.util.Objects;

import eventbus.EventSubscriber;
import eventbus.SubscriptionEvent;

/**
 * A subscriber that always fails with a {@link NullPointerException}.
 */
public final class FailingSubscriber implements EventSubscriber {

    /** A singleton instance. */
    public static final FailingSubscriber instance = new FailingSubscriber();

    /**
     * Checks its argument first, so a null subscription and a non-null one both end in a
     * NullPointerException.
     */
    @Override
    public void onSubscribe(SubscriptionEvent subscription) {
        Objects.requireNonNull(subscription);
        Objects.requireNonNull(null);
        throw null;
    }
}
