/*
 * Holds a mutable list of text strings and two integer values, as an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.greet

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class AutoSayHiDataOzo(
    val text: MutableList<String>,
    val limit_time: Int,
    val today_end: Int
): OzoBaseData()
