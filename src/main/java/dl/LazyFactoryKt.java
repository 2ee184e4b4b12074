/*
 * Builds a Kotlin Lazy for a given thread-safety mode, or the synchronized default when no mode is
 * passed. The mode sets how the first computation is guarded when several threads read the value
 * at once.
 */
package dl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UnsafeLazyImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public class LazyFactoryKt {
    public static final <T> Lazy<T> create(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Lazy lazy;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                // SYNCHRONIZED uses the default lazy, which locks so the initializer runs at most
                // once.
                lazy = LazyKt.lazy(initializer);
                break;
            case PUBLICATION:
                // PUBLICATION lets several threads run the initializer at the same time, and the
                // first result to be stored is the one kept.
                lazy = LazyKt.lazy(mode, initializer);
                break;
            case NONE:
                // NONE does no locking, so it should only be read from a single thread.
                lazy = new UnsafeLazyImpl<>(initializer);
                break;
            default:
                // Reached only if the enum gains a constant that has no case here.
                throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final <T> Lazy<T> createSynchronized(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer);
    }
}
