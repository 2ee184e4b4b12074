/*
 * Records locally which keys have already been greeted, in memory only.
 */
package com.alroto.ozo.libozocommon.manager

class OzoLocalSayHiManager {

    companion object {
        @get:JvmName("instanceValue")
        val instance: OzoLocalSayHiManager by lazy { OzoLocalSayHiManager() }

        @JvmStatic
        fun getInstance(): OzoLocalSayHiManager = instance
    }

    @JvmField
    val sayHiMap = mutableMapOf<String, String>()

    fun markSayHi(key: String) {
        // Key and value are the same, so the map works as a set and repeat marks change nothing.
        sayHiMap[key] = key
    }
}
