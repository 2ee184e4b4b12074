/*
 * OzoBaseData record of a title, content and switch, all strings.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoServiceTitleBean(
    val title: String,
    val content: String,
    val switch: String
) : OzoBaseData()
