/*
 * Collects the fields of an authentication submission, with defaults so that an empty instance can
 * be filled in step by step.
 */
package com.alroto.ozo.libozocommon.bean.authentication

import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.manager.OzoAccountManager

/**
 * The uid default reads OzoAccountManager at each construction, not once. Height starts at 160,
 * step is the string "0", occupation and education stay null until set, and the lists start as
 * empty ArrayLists exposed as read-only List.
 */
data class AuthenOzoCommitBean(
    var uid: String = OzoAccountManager.getInstance().uid,
    var agent_id: Int = 0,
    var invite_code: String = "",
    var photos: List<String> = arrayListOf(),
    var languages: List<OzoTagsItem> = arrayListOf(),
    var occupation: OzoTagsItem? = null,
    var education: OzoTagsItem? = null,
    var height: Int = 160,
    var tags: List<OzoTagsItem> = arrayListOf(),
    var video: String = "",
    var remark: String = "",
    var phone_prefix: String = "",
    var step: String = "0"
) : OzoBaseData()
