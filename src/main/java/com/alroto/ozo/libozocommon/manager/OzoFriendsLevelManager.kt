/*
 * Caches friend levels by uid in memory.
 */
package com.alroto.ozo.libozocommon.manager

class OzoFriendsLevelManager {

    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoFriendsLevelManager by lazy { OzoFriendsLevelManager() }

        @JvmStatic
        fun getInstance(): OzoFriendsLevelManager = instance
    }

    @JvmField
    val levelMap = mutableMapOf<String, String>()

    /**
     * An unknown uid gives "" instead of null.
     */
    fun getLevel(uid: String) =
        if (levelMap.containsKey(uid)) levelMap[uid].orEmpty()
        else ""
}
