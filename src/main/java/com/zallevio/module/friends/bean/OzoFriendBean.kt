/*
 * Holds one friend entry, is Serializable, and has defaults for sayHiStatus, level, online and
 * sayhi_bool.
 */
package com.zallevio.module.friends.bean

import java.io.Serializable

data class OzoFriendBean(
    var sayHiStatus: Int = 0,
    val uid: String,
    val nickname: String,
    val avatar: String,
    val age: String,
    val level: Int = 0,
    val gender: Int,
    val online: Int = 1,
    var sayhi_bool: Boolean = false
) : Serializable
