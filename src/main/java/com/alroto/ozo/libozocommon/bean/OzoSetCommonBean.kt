/*
 * Carries an ok flag and an optional string list that defaults to null.
 */
package com.alroto.ozo.libozocommon.bean

data class OzoSetCommonBean(
    val ok: Boolean,
    var dataList: MutableList<String>? = null
) : OzoBaseData()
