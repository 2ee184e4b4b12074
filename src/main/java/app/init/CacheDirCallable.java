/*
 * Singleton Callable that returns the cache directory of the context stored in AppRuntime. If that
 * context has not been set yet, it throws an uninitialized-property exception instead of returning
 * anything.
 */
package app.init;

import android.content.Context;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirCallable implements Callable {
    public static final CacheDirCallable INSTANCE;

    public CacheDirCallable() {
    }

    @Override
    public final Object call() {
        Context applicationContext = AppRuntime.applicationContext;
        if (applicationContext != null) {
            return applicationContext.getCacheDir();
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }

    static {
        INSTANCE = new CacheDirCallable();
    }
}
