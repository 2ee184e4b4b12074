package com.alroto.ozo.libozocommon.bean

/** One page of salary records, with the next salary date and the floor text shown above them, and the
 * title and lines of the settlement explanation. */
data class SalaryRecordDataOzo(
    val next_salary_date: String,
    val floor_text: String?,
    val list: MutableList<SalaryRecordItemData>?,
    val title: String? = null, val text: List<String>? = null
) : OzoBaseData()
