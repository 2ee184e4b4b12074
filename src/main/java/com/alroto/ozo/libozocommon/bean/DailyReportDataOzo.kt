/*
 * Wraps a mutable list of DailyReportItem entries and extends OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class DailyReportDataOzo (
    val list : MutableList<DailyReportItem>
) : OzoBaseData()
