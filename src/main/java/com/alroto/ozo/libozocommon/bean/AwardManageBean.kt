/*
 * Bundles integer daily and weekly income totals, an integer switch and a list of
 * AwardManageListItem rows, extending OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

data class AwardManageBean(
    val switch: Int,
    val before_yesterday_income: Int,
    val yesterday_income: Int,
    val today_income: Int,
    val week_income: Int,
    val two_weeks_ago_income: Int,
    val last_week_income: Int,
    val award_list: List<AwardManageListItem>
) : OzoBaseData()
