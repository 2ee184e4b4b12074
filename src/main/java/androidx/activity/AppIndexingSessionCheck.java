/*
 * Clears DeviceSensorState's static session fields when run: enabled is set false, uuid drops to
 * null and started returns to false. No other state is touched, so the next dispatch starts from
 * these three values.
 */
package androidx.activity;

import app.sensor.device.DeviceSensorState;

/**
 * The app-indexing session check that DeviceSensorState.dispatchTask runs once on the SDK's executor.
 * The Graph API that answers it can't be reached here (its requests answer so), so the check ends with
 * app indexing off and no session id, and a later dispatch may check again.
 */
public final class AppIndexingSessionCheck implements Runnable {
    private final String eventName;

    public AppIndexingSessionCheck(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void run() {
        DeviceSensorState.enabled.set(false);
        DeviceSensorState.uuid = null;
        DeviceSensorState.started = false;
    }
}
