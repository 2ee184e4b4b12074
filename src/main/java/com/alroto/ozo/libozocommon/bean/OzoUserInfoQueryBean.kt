/*
 * Serializable query that pairs a list of uids with a list of fields.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoUserInfoQueryBean(
    val uids: List<String>,
    val fields: List<String>,
) : Serializable
