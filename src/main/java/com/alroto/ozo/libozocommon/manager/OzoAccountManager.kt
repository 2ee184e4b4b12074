/*
 * Keeps the signed-in account in companion fields, so Kotlin callers of the singleton and Java
 * callers of the `@JvmField` statics share the same state. Instance properties are views onto
 * those fields. Construction loads the login flag and the account JSON from `PrefsCache.prefs`,
 * which must be non-null then. `saveAccountInfo` and `setArea` write the account back as JSON. The
 * matching flag is stored per uid.
 */
package com.alroto.ozo.libozocommon.manager

import app.util.PrefsCache
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.bean.MatchingConf
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean
import io.rong.imkit.utils.TimeUtils

class OzoAccountManager {

    companion object {
        /**
         * Nothing in this class writes `level` or `matchingConf` to prefs, so they live only for
         * the process.
         */
        var level = 0
        var matchingConf: MatchingConf?=null
        @JvmField
        var accountInfo: OzoAccountInfo? = null

        @JvmField
        var isLogin: Boolean = false

        @JvmField
        var isLoaded: Boolean = false

        /** The push token was handed to the server in this process. */
        @JvmField
        var tokenUploaded: Boolean = false

        @JvmField
        var userCenterInfo: UserCenterBean? = null

        @JvmField
        var cachedUids: MutableList<String>? = null

        @get:JvmName("instanceValue")
        val instance: OzoAccountManager by lazy { OzoAccountManager() }


        @JvmStatic

        fun getInstance(): OzoAccountManager = instance
    }


    /** The diamond level and the matching settings, read and set through the account. */
    var level: Int
        get() = Companion.level
        set(value) {
            Companion.level = value
        }

    var matchingConf: MatchingConf?
        get() = Companion.matchingConf
        set(value) {
            Companion.matchingConf = value
        }

    /** The user centre and the cached official uids, read and set through the account too. */
    var userCenterInfo: UserCenterBean?
        get() = Companion.userCenterInfo
        set(value) {
            Companion.userCenterInfo = value
        }

    /**
     * Read-only here, but the list itself stays mutable and shared with the companion field.
     */
    val cachedUids: MutableList<String>?
        get() = Companion.cachedUids

    init {
        // A missing entry decodes from "{}" into an object with no fields set. `isLoggedIn` then
        // stays false because uid and nickname are empty.
        with(PrefsCache.prefs!!) {
            isLogin = decodeBool("isLogin", false)
            val accountJson = decodeString("accountInfo", "{}")
            val gson = Gson()
            Companion.accountInfo = gson.fromJson(accountJson, OzoAccountInfo::class.java)
        }
    }

    val accountInfo: OzoAccountInfo?
        get() {
            // Reloads when the field is null. With null prefs the JSON is null, `Gson.fromJson`
            // returns null, and the property stays null.
            if (Companion.accountInfo == null) {
                val accountJson = PrefsCache.prefs?.decodeString("accountInfo", "{}")
                val gson = Gson()
                Companion.accountInfo = gson.fromJson(accountJson, OzoAccountInfo::class.java)
            }
            return Companion.accountInfo
        }

    /**
     * These getters read the companion field directly, so they never trigger the reload above.
     * They fall back to 0 or "" when no account is held.
     */
    val verification get() = Companion.accountInfo?.verification ?: 0
    val gender get() = Companion.accountInfo?.gender ?: ""
    val nickname get() = Companion.accountInfo?.nickname ?: ""
    val uid get() = Companion.accountInfo?.uid ?: ""
    val area get() = Companion.accountInfo?.area ?: ""
    val avatar get() = if (Companion.accountInfo?.avatar.isNullOrEmpty()) "" else Companion.accountInfo?.avatar
    /**
     * The stored flag alone is not enough; the account must also have a non-empty nickname and
     * uid.
     */
    fun isLoggedIn(): Boolean {
        return isLogin && Companion.accountInfo != null &&
            !Companion.accountInfo?.nickname.isNullOrEmpty() && !Companion.accountInfo?.uid.isNullOrEmpty()
    }

    /**
     * Updates memory and prefs together, so the flag survives a restart through the constructor.
     */
    fun setLogin(isLogin: Boolean) {
        OzoAccountManager.isLogin = isLogin
        PrefsCache.prefs?.encode("isLogin", OzoAccountManager.isLogin)
    }

    fun saveAccountInfo(info: OzoAccountInfo) {
        Companion.accountInfo = info
        // Gender is also copied into `TimeUtils` before the whole object is persisted as JSON.
        TimeUtils.genener  = info.gender
        val gson = Gson()
        val jsonStr = gson.toJson(Companion.accountInfo)
        PrefsCache.setAccountInfo(jsonStr)
    }

    /**
     * Does nothing when no account is loaded; a null country is saved as "".
     */
    fun setArea(country: String?) {
        Companion.accountInfo?.let {
            it.area = country ?: ""
            val gson = Gson()
            val jsonStr = gson.toJson(Companion.accountInfo)
            PrefsCache.setAccountInfo(jsonStr)
        }
    }

    fun setLevel(level: String?) {
        // "12" gives 12 and null gives 0.
        OzoAccountManager.level = level?.toInt() ?: 0
    }

    // Stored as "<uid> | <flag>"
    fun setMatching(isMatching: Boolean) {
        // With uid "42" and true this stores "42 | true". With no account it stores "null | true",
        // which never matches a real uid.
        val string = "${Companion.accountInfo?.uid} | $isMatching"
        PrefsCache.prefs!!.encode("isMatching", string)
    }
    fun isMatching(): Boolean {
        val isMatching = PrefsCache.prefs!!.decodeString("isMatching", null)
        if (isMatching.isNullOrEmpty()) return false
        val split = isMatching.split(" | ")
        if (split.isEmpty()) return false
        // The flag counts only for the uid that wrote it, so switching accounts reads as not
        // matching.
        if (split[0].isNotEmpty() && split[0] == Companion.accountInfo?.uid && split[1] == "true"
        ) {
            return true
        }
        return false
    }
}
