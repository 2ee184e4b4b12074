/*
 * Mutable Serializable entry that pairs a button string with an enable flag and a list of
 * exclude_version strings.
 */
package com.alroto.ozo.libozocommon.bean.login

import java.io.Serializable

data class GoogleConfigItemBean(
    var button : String,
    var enable : Boolean,
    var exclude_version : List<String>
)  : Serializable
