// Stand-in for the Facebook SDK's FacebookSdk under the name the code gives it (app.init.AppRuntime): the application context and the executor its background work runs on.
package app.init;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AppRuntime {
    /** The application's context; null until the app sets it. */
    public static Context applicationContext;

    private static Executor executor;

    private AppRuntime() {
    }

    /** Whether app events are logged automatically; on, as the SDK has it unless the manifest turns it off. */
    public static boolean isEventLoggingEnabled() {
        // Always true in this stub. The SDK reads the manifest and user settings.
        return true;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = AsyncTask.THREAD_POOL_EXECUTOR;
        }
        return executor;
    }
}
