package com.alroto.ozo.libozocommon.bean.report

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 举报
 */
data class OzoReportListBean(
    val list: MutableList<OzoReportItem>
):OzoBaseData()
