/*
 * Holds one entry's avatar, nickname and creation time as Java-serializable strings.
 */
package com.alroto.ozo.libozocommon.bean.invite

import java.io.Serializable

data class OzoInviteNumBean(
    val avatar: String,
    val nickname: String,
    val create_time: String,
): Serializable
