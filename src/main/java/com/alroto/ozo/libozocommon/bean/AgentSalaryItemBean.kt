/*
 * One Serializable agent salary row; all fields are required, award amounts are Int and
 * salary_date a String.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class AgentSalaryItemBean(var nickname: String, var one_award_my: Int, var salary_date: String, var three_award_my: Int, var total_award_my: Int, var two_award_my: Int, var uid: String) : Serializable
