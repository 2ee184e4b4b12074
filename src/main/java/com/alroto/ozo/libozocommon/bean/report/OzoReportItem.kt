package com.alroto.ozo.libozocommon.bean.report

import java.io.Serializable

/**
 * 举报
 */
data class OzoReportItem(
    val Id: Int,
    val Name: String,
    val Nid: String,
    val Remark: String,
    val State: Int,
    val Value: String,
    var select:Boolean=false,
):Serializable
