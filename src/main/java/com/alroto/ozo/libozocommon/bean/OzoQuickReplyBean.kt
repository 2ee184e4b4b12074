/*
 * Holds two separate string lists, list and recommend, in one OzoBaseData value.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoQuickReplyBean(val list: List<String>, val recommend: List<String>) : OzoBaseData()
