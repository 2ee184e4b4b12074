/*
 * A serializable withdrawal record row: dollar and remark can be reassigned, while date and title
 * cannot.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class WithdrawRecordItemData(
    var dollar: String,
    var remark: String,
    val date: String,
    val title: String
) : Serializable
