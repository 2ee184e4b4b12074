/*
 * Describes one statement entry by its title, creation time and content, all Java-serializable
 * strings.
 */
package com.alroto.ozo.libozocommon.bean.invite

import java.io.Serializable

data class InviteWithdrawItem(
    val title: String,
    val create_time: String,
    val content: String,
): Serializable
