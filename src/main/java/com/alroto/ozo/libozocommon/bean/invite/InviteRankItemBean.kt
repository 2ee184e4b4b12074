/*
 * Holds one ranking entry's avatar, amount and nickname as Java-serializable strings.
 */
package com.alroto.ozo.libozocommon.bean.invite

import java.io.Serializable

data class InviteRankItemBean(
    val avatar: String,
    val amount: String,
    val nickname: String
): Serializable
