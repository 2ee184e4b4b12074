package binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds services on a context for a named client.
 */
public class ServiceBinder {
    /** Binds the service that the intent names; false when the system refuses. */
    public boolean bind(Context context, String clientName, Intent intent, ServiceConnection connection, int flags,
            boolean checkPackage, Executor executor) {
        // The flags go to the system unchanged, for example BIND_AUTO_CREATE to create the service
        // if needed.
        return context.bindService(intent, connection, flags);
    }

    public void unbind(Context context, ServiceConnection connection) {
        // unbindService throws IllegalArgumentException for a connection that is not currently
        // bound.
        context.unbindService(connection);
    }
}
