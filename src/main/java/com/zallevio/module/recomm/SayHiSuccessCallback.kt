/*
 * Publishes the say-hi response to baseDataLiveData, first setting intLiveData to 1 only when ok
 * equals true, so false and null both skip that update.
 */
package com.zallevio.module.recomm

import app.recommend.RecommViewModel
import com.alroto.ozo.libozocommon.bean.SayHiDataOzo

class SayHiSuccessCallback(private val viewModel: RecommViewModel): (SayHiDataOzo) -> Unit {
    override fun invoke(bean: SayHiDataOzo) {
        if (bean.ok == true) {
            viewModel.intLiveData.value = 1
        }
        viewModel.baseDataLiveData.value = bean
    }
}
