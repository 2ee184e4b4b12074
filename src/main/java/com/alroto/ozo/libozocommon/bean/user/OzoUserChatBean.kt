/*
 * Holds a page of chat entries with pre and next paging values, extending OzoBaseData.
 */
package com.alroto.ozo.libozocommon.bean.user

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class OzoUserChatBean(
    val list: List<OzoUserChatListBean>,
    val button: Boolean,
    var role: String,
    var anchor_uid: List<String>,
    var pre: Int,
    var next: Int
) : OzoBaseData()
