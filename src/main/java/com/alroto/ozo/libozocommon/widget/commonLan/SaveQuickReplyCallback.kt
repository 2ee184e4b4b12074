/*
 * Success callback that logs the OzoSetCommonBean, overwrites its dataList with the stored string
 * list, and posts it to the view model's resultLiveData.
 */
package com.alroto.ozo.libozocommon.widget.commonLan

import android.util.Log
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean
import app.quickreply.AddQuickReplyViewModel

class SaveQuickReplyCallback(
    private val list: ArrayList<String>,
    private val viewModel: AddQuickReplyViewModel,
) : (OzoSetCommonBean) -> Unit {
    override fun invoke(it: OzoSetCommonBean) {
        Log.e("OzoAddQuickReolyViewModel", it.toString())
        it.dataList = list
        viewModel.resultLiveData.postValue(it)
    }
}
