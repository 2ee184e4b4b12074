/*
 * Serializable photo record whose type defaults to "photo" when omitted.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class PhotoData(
    val id: Int,
    val image: String,
    val status: Int,
    val type: String = "photo"
) : Serializable
