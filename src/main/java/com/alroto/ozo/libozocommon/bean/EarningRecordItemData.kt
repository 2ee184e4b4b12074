/*
 * One earning entry with title, content and creation time, all Strings.
 */
package com.alroto.ozo.libozocommon.bean

import java.io.Serializable

data class EarningRecordItemData(
    val content: String,
    val create_time: String,
    val title: String,
) : Serializable
