/*
 * Holds one banner's four string fields, immutable and Java-serializable as a whole.
 */
package com.alroto.ozo.libozocommon.bean.banner

import java.io.Serializable

data class BannerItem(
    val id: String,
    val jump: String,
    val name: String,
    val url: String
) : Serializable
