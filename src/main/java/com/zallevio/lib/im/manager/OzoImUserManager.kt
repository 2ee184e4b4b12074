/*
 * Keeps an in-memory map of user profiles in front of the local database's user table, fetches
 * missing profiles through a caller-supplied function, and writes updates back to both. loadUser
 * checks the map first, then the database, and caches a database hit. getImUserFromRemote marks a
 * username as pending so that a second request cannot start a second fetch; the callback caches
 * and stores a non-null result and then clears the mark. updateUserInfo reads through loadUser,
 * writes a merged record, and pushes name and avatar to RongIM only when they changed. All of this
 * state lives in the one instance that getInstance returns.
 */
package com.zallevio.lib.im.manager

import android.net.Uri
import com.zallevio.lib.im.db.OzoIMDbHelper
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import entity.UserInfo2

/**
 *
 * 用户信息更新
 *
 */
class OzoImUserManager {
    /**
     * Maps a username to its profile and is filled by loadUser hits, successful fetches and
     * updates of known users; nothing here removes entries.
     */
    private val userCache = mutableMapOf<String, UserInfo2>()
    /**
     * Holds a username from the call to fetch until its callback runs.
     */
    private val pendingUsernames = mutableListOf<String>()

    /**
     * 从本地数据库加载用户信息
     * 
     * @param username 用户名
     * @return 用户信息，如果没有则返回null
     */
    fun loadUser(username: String): UserInfo2? {
        val cachedUserInfo = userCache[username]
        if (cachedUserInfo != null) return cachedUserInfo
        // Any database exception becomes null, the same result as a missing user.
        try {
            // If the DAO is null, or the list is null or empty, the result is null; with several
            // matches the first is used.
            val users = OzoIMDbHelper.getInstance().userDao()?.findByUsername(username)
            if (!users.isNullOrEmpty()) {
                val user = users[0]
                userCache[username] = user
                return user
            } else {
                return null
            }
        } catch (e: Exception) {
            // 数据库操作异常，返回null
            return null
        }
    }

    /**
     * 从远程拉取用户信息，拉取成功或失败都会重置拉取记录，下次重新拉取
     * 
     * @param username 用户名
     * @param fetch 远程拉取的回调函数
     */
    fun getImUserFromRemote(username: String, fetch: (String, (UserInfo2?) -> Unit) -> Unit) {
        // A repeat call for a pending username is dropped and gets no callback; two calls for "a"
        // before the first reply invoke fetch once.
        if (!pendingUsernames.contains(username)) {
            pendingUsernames.add(username)
            // If fetch never calls back, the username stays pending and later calls for it are
            // ignored.
            fetch(username) { user ->
                if (user != null) {
                    userCache[username] = user
                    OzoIMDbHelper.getInstance().userDao()?.insert(user)
                }
                // 无论成功失败都移除待处理列表
                pendingUsernames.remove(username)
            }
        }
    }

    /**
     * 更新用户信息
     * 
     * @param username 用户名
     * @param nickname 昵称
     * @param avatar 头像URL
     * @param type 用户类型
     * @param level 用户等级
     */
    fun updateUserInfo(username: String, nickname: String, avatar: String, type: Int, level: Int) {
        // This may fill the cache from the database as a side effect.
        val oldUserInfo = loadUser(username) // 更新之前，先拿到旧的用户信息
        if (oldUserInfo == null) {
            // A new user stores the given type and level; the cache is not written, so the next
            // loadUser reads this row from the database.
            OzoIMDbHelper.getInstance().userDao()?.insert(UserInfo2(
                username = username,
                nickname = nickname,
                avatar = avatar,
                type = type,
                level = level
            ))
        } else {
            // For a known user only nickname and avatar come from the arguments, while the stored
            // type, level and flag win; the merged record also replaces the cache entry.
            OzoIMDbHelper.getInstance().userDao()?.insert(UserInfo2(
                username = username,
                nickname = nickname,
                avatar = avatar,
                type = oldUserInfo.type,
                level = oldUserInfo.level,
                flag = oldUserInfo.flag,
            ).also { userCache[username] = it })
        }
        // Example: stored "A" and new "B" with the same avatar refreshes; identical values only
        // rewrite the database.
        val isRefresh = oldUserInfo == null // 没有旧用户信息，表示需要刷新
            || oldUserInfo.nickname != nickname
            || oldUserInfo.avatar != avatar
        if (isRefresh) {
            RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(username,nickname, Uri.parse(avatar)))
        }
    }

    companion object {
        /**
         * Gives the delegated property's getter a JVM name apart from getInstance(), so the two do
         * not clash.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { OzoImUserManager() }
        
        /**
         * 获取用户管理器实例（单例模式）
         * 
         * @return 用户管理器实例
         */
        @JvmStatic
        fun getInstance(): OzoImUserManager {
            // By default, lazy builds the instance once under synchronization on first access.
            return instance
        }
    }
}
