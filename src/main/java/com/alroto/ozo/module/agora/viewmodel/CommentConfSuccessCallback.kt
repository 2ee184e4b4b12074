/*
 * Holds a view model and posts each VideoEndConfBeanV2 it receives to that model's
 * commentConfLiveData; postValue allows calls from background threads.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.appraise.VideoEndConfBeanV2

class CommentConfSuccessCallback(
    private val viewModel: OzoVideoAppraiseViewModel
) : (VideoEndConfBeanV2) -> Unit {
    override fun invoke(commentConfBeanV2: VideoEndConfBeanV2) {
        viewModel.commentConfLiveData.postValue(commentConfBeanV2)
    }
}
