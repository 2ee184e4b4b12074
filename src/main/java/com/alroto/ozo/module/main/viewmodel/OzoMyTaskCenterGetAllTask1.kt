package com.alroto.ozo.module.main.viewmodel

import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo
import app.network.RetrofitHolder

/**
 * p1 is never read; each call starts a new getTaskAll(null) request through requestShowFailed and
 * posts that reply to taskAllData, so every invocation costs one network call.
 */
class OzoMyTaskCenterGetAllTask1(
    private val viewModel: OzoMyTaskCenterViewModel
) : (TaskAllDataOzo) -> Unit {
    override fun invoke(p1: TaskAllDataOzo) {
        val p = viewModel
        p.requestShowFailed(with(p) { checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getTaskAll(null).applyIoMain() },{
            viewModel.taskAllData.postValue(it)
        })

    }
}
