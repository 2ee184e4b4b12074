/*
 * Mutable OzoBaseData check result carrying a result code, method and level, plus video and im
 * limits, each with its text.
 */
package com.alroto.ozo.libozocommon.bean.charge

import com.alroto.ozo.libozocommon.bean.OzoBaseData

data class CheckOzoBean(
    var result: Int,
    var method: String,
    var level: Int,
    var video_limit: Int,
    var video_limit_text: String,
    var im_limit: Int,
    var imLimitText: String
) : OzoBaseData()
