/*
 * Holds a user's profile fields, photos, tags, reminder flags and media links as one mutable,
 * Java-serializable record.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import java.io.Serializable

/**
 * Every property is a non-null var with no default, so all fifteen must be supplied when
 * constructing.
 */
data class OzoUpUserWinfo(
    var avatar: String,
    var nickname: String,
    var signature: String,
    var photos: List<OzoRecordItemBean>,
    var tags: List<OzoTagsItem>,
    var bind1: String,
    var bind2: String,
    var blur: Int,
    var msg_remind: Int,
    var call_remind: Int,
    var online_remind: Int,
    var other_remind: Int,
    var video: String,
    var birthday : Long,
    var audio :String

) : Serializable
