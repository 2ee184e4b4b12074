package app.sensor.device;

/**
 * The gesture that would start an app-indexing session (DeviceSensorState.listenerHolder); nothing
 * registers it with the sensor manager while app indexing stays off.
 */
public final class DialogHolder {
}
