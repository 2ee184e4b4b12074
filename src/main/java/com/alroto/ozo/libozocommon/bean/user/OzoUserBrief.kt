package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import java.io.Serializable

/**
* OzoUserBrief
 * uid:      	        用户id
	·avatar:   	        头像url
	·nickname:      	用户名
	·gender:      	    性别
	·age:      	        年龄
	·tags:      	    用户标签
	·signature:      	签名
	·online:      	    是否在线
	·photos:      	    用户照片
	·remark:      	    备注
	·video:      	    短视频
	·virification:   	是否认证
 */
data class OzoUserBrief(
    val uid: String,
    val avatar: String,
    val nickname: String,
    val gender: String,
    val birthday: Long,
    val age: String,
    var verification: String,
    val tags: ArrayList<OzoTagsItem>,
    val signature: String,
    val online: String,
    val photos:List<OzoUserPhoto>,
    val constellation:String,
    val remark:String,
    val video:String,
    val area:String,
    val virification:String,
    var audio :String,
    var agent_invite_code:String,
    var agent_invite_text:String,
    var anchor_invite_code:String,
    var anchor_invite_text:String,
) : Serializable
