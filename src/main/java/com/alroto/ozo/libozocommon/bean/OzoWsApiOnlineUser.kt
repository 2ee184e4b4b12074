/*
 * Serializable payload listing user ids, with defaults filling the group, code and message when
 * they are omitted.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoWsApiOnlineUser(
    val `uids`: List<String>,
    val `data`: Any? = null,
    val `groupName`: String = "yoomi",
    val `code`: Int = 200,
    val `msg`: String = "online_user"
) : Serializable
