/*
 * On a failed request, publishes a fresh default OzoBaseData to baseDataLiveData, so observers get
 * a result either way.
 */
package com.zallevio.module.recomm

import app.recommend.RecommViewModel
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.net.RequestFail

class SayHiFailureCallback(private val viewModel: RecommViewModel) : (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        viewModel.baseDataLiveData.value = OzoBaseData()
    }
}
