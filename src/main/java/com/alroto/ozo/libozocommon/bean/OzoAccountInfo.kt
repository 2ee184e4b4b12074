/*
 * Holds one account's identity, token, profile, media and reminder fields as a single mutable data
 * class that extends OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.user.OzoUserPhoto

/**
 * Only avatar has a default, so every other field must be passed; equals, hashCode and copy cover
 * all these properties.
 */
data class OzoAccountInfo(
    var uid: String,
    var access_token: String,
    var avatar: String = "",
    var access_expire: Long,
    var refresh_after: Long,
    var profile: String,
    var nickname: String,
    var im_user: String,
    var im_pwd: String,
    var signature: String,
    var age: String,
    var constellation: String,
    var photos: List<OzoUserPhoto>?,
    var tags: List<OzoTagsItem>,
    var birthday: Long,
    var video: String,
    var area: String,
    var blur: Int,
    var verification: Int,
    var msg_remind: Int,
    var call_remind: Int,
    var online_remind: Int,
    var other_remind: Int,
    var gender: String,
    var im_token: String,
    var virification: String,
    var remark: String
) : OzoBaseData()
