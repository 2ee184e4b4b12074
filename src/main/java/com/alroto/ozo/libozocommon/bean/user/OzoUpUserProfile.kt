/*
 * Holds just a user's avatar and nickname, both mutable, as Serializable.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoUpUserProfile(
    var avatar:String,
    var nickname:String
) : Serializable
