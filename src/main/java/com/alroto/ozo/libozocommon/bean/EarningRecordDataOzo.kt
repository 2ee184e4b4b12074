/*
 * Wraps a list of earning record items in an OzoBaseData subtype.
 */
package com.alroto.ozo.libozocommon.bean

data class EarningRecordDataOzo(val list:List<EarningRecordItemData>):OzoBaseData()
