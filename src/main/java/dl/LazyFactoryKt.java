package dl;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.UnsafeLazyImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Builds lazy holders; the mode sets how concurrent first access is handled.
 */
public class LazyFactoryKt {
    public static final <T> LazyValue<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        LazyValue lazy;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            // SYNCHRONIZED: the initializer runs at most once, under a lock.
            case SYNCHRONIZED:
                lazy = new SynchronizedLazyImpl<>(initializer, null, 2, null);
                break;
            // PUBLICATION: several threads may run the initializer, and the first stored result
            // wins.
            case PUBLICATION:
                lazy = new SafePublicationLazyImpl<>(initializer);
                break;
            // NONE: no locking, so use it only from a single thread.
            case NONE:
                lazy = new UnsafeLazyImpl<>(initializer);
                break;
            default:
                // Reached only if a mode outside the three above appears.
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final <T> LazyValue<T> createSynchronized(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }
}
