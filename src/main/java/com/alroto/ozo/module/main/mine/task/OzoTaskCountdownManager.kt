/*
 * A process-wide holder of countdown timers keyed by string. The map lives in the companion, so
 * every instance shares it, and destroyAll empties it after cancelling each timer.
 */
package com.alroto.ozo.module.main.mine.task

import countdown.CountdownTimer

class OzoTaskCountdownManager {

    companion object {
        /**
         * The lazy delegate is synchronized by default, so all callers get the same single
         * manager.
         */
        val instances: Lazy<OzoTaskCountdownManager> = lazy { OzoTaskCountdownManager() }

        @JvmStatic
        fun getInstance(): OzoTaskCountdownManager {
            return instances.value
        }

        @JvmField
        val countdowns: MutableMap<String, CountdownTimer> = mutableMapOf()
    }

    /** Cancels every running countdown and forgets them. */
    fun destroyAll() {
        for (countdown in countdowns.values) {
            countdown.cancelTimer()
        }
        countdowns.clear()
    }
}
