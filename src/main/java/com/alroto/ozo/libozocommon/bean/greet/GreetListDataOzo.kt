/*
 * Wraps a read-only list of GreetItemData entries in an OzoBaseData subclass.
 */
package com.alroto.ozo.libozocommon.bean.greet

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class GreetListDataOzo (
    val list: List<GreetItemData>
): OzoBaseData()
