/*
 * Holds one day's report row with every value, counts and amounts included, typed as String;
 * Serializable lets the whole object be passed along.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class DailyReportItem(
    val call_duration: String,
    val date_str: String,
    val date: String,
    val deal_date: String,
    val gift_nums: String,
    val messages: String,
    val remark: String,
    val total_diamonds: String,
    val total_golds: String,
    val msg_send_count: String,
    val msg_receive_count: String,
    val inv_diamonds: String,
    val task_reward: String
):Serializable
