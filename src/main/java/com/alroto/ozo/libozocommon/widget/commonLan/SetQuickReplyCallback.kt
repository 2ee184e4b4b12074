/*
 * Success callback that logs the OzoSetCommonBean and posts it unchanged to resultLiveData;
 * postValue also works off the main thread.
 */
package com.alroto.ozo.libozocommon.widget.commonLan

import android.util.Log
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean
import app.quickreply.SetCommonLanViewModel

class SetQuickReplyCallback(private val viewModel: SetCommonLanViewModel) : (OzoSetCommonBean) -> Unit {
    override fun invoke(it: OzoSetCommonBean) {
        Log.e("OzoSetCommonViewModel", it.toString())
        viewModel.resultLiveData.postValue(it)
    }
}
