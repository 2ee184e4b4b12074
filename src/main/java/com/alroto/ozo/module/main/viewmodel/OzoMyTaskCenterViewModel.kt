/*
 * Holds task-center data for observers: loadTaskTypes fetches task types into taskTypeData, while
 * taskAllData is filled by OzoMyTaskCenterGetAllTask1.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.task.TaskAllDataOzo
import com.alroto.ozo.libozocommon.bean.task.TaskTypeDataOzo
import app.network.RetrofitHolder
import app.util.AppMetaData

class OzoMyTaskCenterViewModel : OzoBaseVM() {

    @JvmField val taskTypeData = MutableLiveData<TaskTypeDataOzo>()
    val taskAllData = MutableLiveData<TaskAllDataOzo>()

    fun loadTaskTypes() {
        // Every "App" substring is removed from APP_CODE before it is sent, so "FooApp" becomes
        // "Foo".
        requestShowFailed(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getTaskTypes(AppMetaData.getInstance().getString("APP_CODE").replace("App","")).applyIoMain(),
            {
                taskTypeData.postValue(it)
            })

    }

}
