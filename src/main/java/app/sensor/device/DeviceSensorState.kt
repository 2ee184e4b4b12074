/*
 * Holds process-wide sensor state in a singleton and hands out a lazily created random identifier.
 * Both methods check CrashShield first and pass any throwable to it, so they return null or do
 * nothing instead of throwing.
 */
package app.sensor.device

import android.hardware.SensorManager
import androidx.activity.AppIndexingSessionCheck
import app.init.AppRuntime
import q5.CrashShield
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

internal object DeviceSensorState {
    @Volatile
    @JvmField
    var started = false
    @JvmField
    var sensorManager: SensorManager? = null
    @JvmField
    var listener: SensorListener? = null
    @JvmField
    var uuid: String? = null

    @JvmField
    val listenerHolder = DialogHolder()
    @JvmField
    val firstRun: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    val enabled: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    fun getUuid(): String? {
        if (CrashShield.isObjectCrashing(DeviceSensorState::class.java)) {
            return null
        }
        try {
            if (null == uuid) {
                // Created on the first call and kept, so later calls return the same string until
                // uuid is reassigned.
                uuid = UUID.randomUUID().toString()
            }
            return uuid!!
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, DeviceSensorState::class.java)
            return null
        }
    }

    fun dispatchTask(eventName: String?) {
        if (CrashShield.isObjectCrashing(this)) return
        try {
            // The task is dispatched only once
            if (started) {
                return
            }
            // Set before the executor call, so a failed submit still leaves the task marked as
            // dispatched.
            started = true
            AppRuntime.getExecutor().execute(AppIndexingSessionCheck(eventName))
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }
}
