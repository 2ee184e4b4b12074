/*
 * Posts each OzoVideoEndBean it receives to the held view model's videoEndLiveData; postValue
 * makes this usable from worker threads.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndBean

class VideoEndSuccessCallback(
    private val viewModel: OzoVideoAppraiseViewModel
) : (OzoVideoEndBean) -> Unit {
    override fun invoke(videoEndBean: OzoVideoEndBean) {
        viewModel.videoEndLiveData.postValue(videoEndBean)
    }
}
