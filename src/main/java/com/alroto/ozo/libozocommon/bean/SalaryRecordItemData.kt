package com.alroto.ozo.libozocommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One row of the settlement list: a settlement of one period (itemType 0, as the server sends
 * it), or the header that carries the next settlement date (itemType 1).
 */
data class SalaryRecordItemData(
    val salary_date: String,
    val start_date: String = "",
    val end_date: String = "",
    val golds: String = "",
    val dollar: String = "",
    val reward_dollar: String = "",
    val total_dollar: String = "",
    val status: String = "",
    val status_text: String = "",
    val pay_time: String = "",
    override val itemType: Int = 0
) : MultiItemEntity, Serializable
