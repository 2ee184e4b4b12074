package com.alroto.ozo.libozocommon.bean.task

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/**
 * 任务list 外部container类型
 */
data class TaskAllDataOzo(
    val notice: String? = "",
    val list: List<TaskGroup>? = null,
    var currentType: Int = 0,

    ) : OzoBaseData()
