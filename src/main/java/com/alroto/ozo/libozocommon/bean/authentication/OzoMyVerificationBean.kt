/*
 * Holds one user's verification record: identity, invite data, profile choices, media, phone,
 * status and remark, each nullable and defaulting to null.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem

/**
 * Occupation and education hold one item each, whereas OzoAuthenConfigBean gives lists of them.
 */
data class OzoMyVerificationBean(
    var uid: String? = null,
    var invite_code: String? = null,
    var inviter_type: Int? = null,
    var photos: List<String>? = null,
    var languages: List<OzoTagsItem>? = null,
    var occupation: OzoTagsItem? = null,
    var education: OzoTagsItem? = null,
    var tags: List<OzoTagsItem>? = null,
    var height: Long? = null,
    var phone_prefix: String? = null,
    var phone: String? = null,
    var video: String? = null,
    var status: Int? = null,
    var remark: String? = null,
) : OzoBaseData()
