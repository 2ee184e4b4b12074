package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

/** One study of the list: its pair of users and today's and yesterday's figures. */
data class StudyItemBean(
    val id: String,
    var name: String?,
    val suffix: String?,
    val avatar: String?,
    val nickname: String?,
    val female_uid: String,
    val male_uid: String?,
    val comment: Int,
    val duration: String?,
    val greet_num: String,
    val income: String,
    val video_rate: Int,
    val yesterday_comment: Int,
    val yesterday_duration: String?,
    val yesterday_greet_num: String,
    val yesterday_income: String,
    val yesterday_video_rate: Int
) : Serializable
