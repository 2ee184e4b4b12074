/*
 * Wraps one read-only list of strings as an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoOfficialListBean(val list: List<String>) : OzoBaseData()
