/*
 * Pairs a text string with a list of RelieveList entries in an OzoBaseData bean.
 */
package com.alroto.ozo.libozocommon.bean

data class RelieveAnchorBean(
    val text: String,
    val list: List<RelieveList>,
): OzoBaseData()
