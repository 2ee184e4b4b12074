package app.sensor.device;

/**
 * Indexes the views of the screen on show for an app-indexing session (DeviceSensorState.listener).
 * None is made while app indexing stays off, as it does when the session check gets no answer.
 */
public final class SensorListener {
}
