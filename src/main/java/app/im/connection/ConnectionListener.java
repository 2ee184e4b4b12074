package app.im.connection;

import com.zallevio.lib.im.iface.ConnectStatus;

/**
 * Hears each change of the IM connection's state.
 */
public interface ConnectionListener {
    /**
     * Receives the status the connection has just moved to.
     */
    void onStatusChanged(ConnectStatus connectStatus);
}
