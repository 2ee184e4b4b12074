package com.alroto.ozo.libozocommon.bean.task

import com.alroto.ozo.libozocommon.bean.OzoBaseData

/** The task types of the task centre. */
data class TaskTypeDataOzo(var list: MutableList<TaskTypeItem>) : OzoBaseData()
