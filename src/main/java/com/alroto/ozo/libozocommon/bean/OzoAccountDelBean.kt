/*
 * Groups a title, text, an agreement string and a list of OzoAccountListBean entries; no field can
 * be reassigned after construction.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoAccountDelBean(
	val title: String,
	val text: String,
	val select: List<OzoAccountListBean>,
	val agreement: String,
) : OzoBaseData()
