/*
 * Holds the context and system `NotificationManager` given to `init`, plus a shared vibration
 * pattern and an integer set. `init` must run before `notificationManager` is used.
 */
package com.alroto.ozo.libozocommon.manager

import android.app.NotificationManager
import android.content.Context

class OzoNotificationManager {
    var context: Context?= null
    var notificationManager: NotificationManager?= null

    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoNotificationManager by lazy { OzoNotificationManager() }

        @JvmStatic
        fun getInstance(): OzoNotificationManager = instance
    }

    /**
     * In Android's pattern format: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms.
     */
    val vibratePattern = longArrayOf(0L, 180L, 80L, 120L)

    @JvmField
    val set = HashSet<Int>()

    /** Keeps the application context and its notification service for the IM notifications. */
    fun init(context: Context) {
        this.context = context
        // The cast throws if the service is not a `NotificationManager`.
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


}
