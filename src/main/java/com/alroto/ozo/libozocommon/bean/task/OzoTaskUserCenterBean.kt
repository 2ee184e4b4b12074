package com.alroto.ozo.libozocommon.bean.task

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/***
 *    description :  用户中心任务些的通知
 */
data class OzoTaskUserCenterBean(
    var text: String,
    var button_text: String,
    var ok: Boolean
) : OzoBaseData()
