/*
 * One award row of string fields; only week_income is mutable, and rows are Serializable.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class AwardManageListItem(
    val awardDollar: String,
    val endTime: String,
    val last_week_income: String,
    val nickname: String,
    val uid: String,
    var week_income: String
) : Serializable
