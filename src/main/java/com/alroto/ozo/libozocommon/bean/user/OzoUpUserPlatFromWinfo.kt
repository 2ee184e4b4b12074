/*
 * Holds the user profile fields that can be changed, from avatar and nickname through photos,
 * tags, switches, media ids and platform account. Every property is var and both lists are
 * mutable, so callers may edit it in place.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

import java.io.Serializable

data class OzoUpUserPlatFromWinfo(
    /**
     * 头像图片
     */
    var avatar:String,
    /**
     * 昵称
     */
    var nickname:String,
    /**
     *  自介签名
     */
    var signature:String,
    /**
     *  相册
     */
    var photos: MutableList<OzoRecordItemBean>,
    /**
     *  标签组
     */
    var tags: MutableList<OzoTagsItem>,
    var bind1:String,
    var bind2:String,
    /**
     * 是否隐藏首页的模糊（开关 0-2）
     */
    var blur:Int,
    /**
     * 是否为新聊天消息提醒（1是0否）
     */
    var msg_remind:Int,
    /**
     * 是否为来电提醒（1是0否）
     */
    var call_remind:Int,
    /**
     * 是否为上线提醒（1是0否）
     */
    var online_remind:Int,
    /**
     * 是否为其它通知提醒（1是0否）
     */
    var other_remind:Int,
    /**
     * 视频ID
     */
    var video:String,
    /**
     * 生日
     */
    var birthday:Long,
    /**
     * 音频id
     */
    var audio:String,
    var platform:String,
    var platform_account:String


) : Serializable
