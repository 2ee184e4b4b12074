/*
 * Serializable pair of a user tag's string id and title.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoUserTags(
    val id: String,
    val title: String
) : Serializable
