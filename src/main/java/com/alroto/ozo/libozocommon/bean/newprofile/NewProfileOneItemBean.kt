/*
 * Holds one entry of a profile section: its text content, a uid and a type string.
 */
package com.alroto.ozo.libozocommon.bean.newprofile

data class NewProfileOneItemBean(
    val content: String,
    val uid:String,
    val type:String
)
