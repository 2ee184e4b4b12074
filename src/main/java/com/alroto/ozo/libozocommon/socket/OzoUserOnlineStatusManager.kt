/*
 * Holds one process-wide map from uid to the last UserOnlineStatus passed to updateStatus, reached
 * through getInstance.
 */
package com.alroto.ozo.libozocommon.socket

import java.util.concurrent.ConcurrentHashMap

/** Keeps the last known online state of each user, by uid. */
class OzoUserOnlineStatusManager private constructor() {

    data class UserOnlineStatus(val uid: String, val online: Boolean, val updateTime: Long)

    private val statuses = ConcurrentHashMap<String, UserOnlineStatus>()

    fun updateStatus(status: UserOnlineStatus) {
        /**
         * A later call for the same uid replaces the entry, whatever its updateTime.
         */
        statuses[status.uid] = status
    }

    /**
     * A uid with no entry reads as offline.
     */
    fun isOnline(uid: String): Boolean = statuses[uid]?.online == true

    companion object {
        private val shared by lazy { OzoUserOnlineStatusManager() }

        @JvmStatic
        fun getInstance(): OzoUserOnlineStatusManager = shared
    }
}
