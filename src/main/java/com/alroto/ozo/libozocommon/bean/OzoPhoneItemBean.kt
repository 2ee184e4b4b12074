/*
 * One phone code entry, made Serializable for Java object serialization.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class OzoPhoneItemBean(
    val code: Int,
    val flag: String,
    val locale: String,
    val name: String,
    val pinyin: String
): Serializable
