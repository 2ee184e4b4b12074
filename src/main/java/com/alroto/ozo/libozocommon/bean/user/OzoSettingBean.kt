/*
 * Holds a user's two bindings and the blur and reminder switches, all as strings, and is
 * java.io.Serializable.
 */
package com.alroto.ozo.libozocommon.bean.user

import java.io.Serializable

data class OzoSettingBean(
    val bind1:String,//手机号
    val bind2:String, //邮箱
    val blur:String,//是否隐藏首页的模糊（开关 0-2）
    val msg_remind:String,//是否为新聊天消息提醒（1是0否）
    val call_remind:String, //是否为来电提醒（1是0否）
    val online_remind:String,//是否为上线提醒（1是0否）
    val other_remind:String //是否为其它通知提醒（1是0否）
) : Serializable
