/*
 * Holds a Repository reference and a volatile static instance slot, so writes to the slot are seen
 * across threads; both constructors ignore their marker argument.
 */
package app.util;

import data.Repository;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceLocator {
    public static final Companion companion = new Companion(null);
    public static volatile ServiceLocator instance;
    public Repository repository;

    public ServiceLocator(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
