package com.alroto.ozo.libozocommon.bean

/**
 * Data class, so equals and hashCode cover every field, including the nested list of subordinate
 * users; each entry has the same shape and can hold its own list.
 */
data class OzoSetAnchorListBean(
    var uid: String,// 用户ID
    var avatar: String?,// 用户头像
    var nickname: String,// 用户昵称
    var gende: Int,// 性别
    var yesterday_income: String,// 昨日收益
    var income: String,// 总收益
    var yesterday_greet_num: String,// 昨日打招呼数
    var greet_num: String,// 总打招呼数
    var yesterday_duration: String,// 昨日通话时长
    var duration: String,// 总通话时长
    var yesterday_video_rate: Float,// 昨日视频接通率
    var video_rate: Float,// 总视频接通率
    var yesterday_comment: Int,// 昨日差评次数
    var comment: Int,// 总差评次数
    var list: MutableList<OzoSetAnchorListBean>,// 附属用户列表
) : OzoBaseData()
