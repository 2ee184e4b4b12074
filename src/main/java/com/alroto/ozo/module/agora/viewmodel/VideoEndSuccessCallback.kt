package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndBean
import appraise.AppraiseViewModel

/**
 * Delivers a fetched video-end result into the view model's live data.
 */
class VideoEndSuccessCallback(
    private val viewModel: AppraiseViewModel
) : (OzoVideoEndBean) -> Unit {
    override fun invoke(videoEndBean: OzoVideoEndBean) {
        viewModel.videoEndLiveData.k(videoEndBean)
    }
}
