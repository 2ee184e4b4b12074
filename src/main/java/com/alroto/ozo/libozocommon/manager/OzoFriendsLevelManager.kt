package com.alroto.ozo.libozocommon.manager

class OzoFriendsLevelManager {

    companion object {
        val instance: OzoFriendsLevelManager by lazy { OzoFriendsLevelManager() }
    }

    @JvmField
    val levelMap = mutableMapOf<String, String>()

    /**
     * An unknown uid, or one mapped to null, gives an empty string.
     */
    fun getLevel(uid: String) =
        if (levelMap.containsKey(uid)) levelMap[uid].orEmpty()
        else ""
}
