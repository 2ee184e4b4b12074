/*
 * Remembers blocked users in memory: the map gives uid lookup and prevents duplicates, while the
 * list keeps insertion order.
 */
package com.alroto.ozo.libozocommon.manager

import com.alroto.ozo.libozocommon.bean.user.OzoBlockItem

class OzoBlackManager {

    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoBlackManager by lazy { OzoBlackManager() }

        @JvmStatic
        fun getInstance(): OzoBlackManager = instance
    }

    @JvmField
    val blockMap = mutableMapOf<String, OzoBlockItem>()

    @JvmField
    val blockItems = mutableListOf<OzoBlockItem>()

    fun addBlockItem(blockItem: OzoBlockItem) {
        // A repeated uid is ignored and the first item is kept. Both collections are public, so
        // they stay in step only if changes go through here.
        if (!blockMap.containsKey(blockItem.uid)) {
            blockMap[blockItem.uid] = blockItem
            blockItems.add(blockItem)
        }
    }

}
