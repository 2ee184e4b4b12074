/*
 * Serializable record of one user's profile, with every field, even age, distance and online, held
 * as a string.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoSayHiRandomItemBean(
    val uid: String,
    val avatar: String,
    val nickname: String,
    val age: String,
    val gender: String,
    val identify: String,
    val distance: String,
    val online: String,
    val city: String
) : Serializable
