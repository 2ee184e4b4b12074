package com.alroto.ozo.libozocommon.bean

/** One page of salary records, with the next salary date and the floor text shown above them. */
data class SalaryRecordDataOzo(
    val next_salary_date: String,
    val floor_text: String?,
    val list: MutableList<SalaryRecordItemData>?
) : OzoBaseData()
