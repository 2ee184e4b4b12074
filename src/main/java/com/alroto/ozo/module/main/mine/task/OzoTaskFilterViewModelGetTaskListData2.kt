/*
 * Success callback for a non-refresh load in getTaskListData, doing the same as GetTaskListData1
 * by calling buildTaskItems with its model.
 */
package com.alroto.ozo.module.main.mine.task

import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo

class OzoTaskFilterViewModelGetTaskListData2(private val model: OzoTaskFilterViewModel) :
    (TaskAllDataOzo) -> Unit {
  override fun invoke(taskAllDataOzo: TaskAllDataOzo) {
      OzoTaskFilterViewModel.buildTaskItems(model, taskAllDataOzo)
  }
}
