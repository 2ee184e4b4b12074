/*
 * Success callback that posts the received OzoUserImage to UserProfileViewModel's avatarResult
 * LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.UserProfileViewModel
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage

class UploadPothoSuccess(private val viewModel : UserProfileViewModel) :  Function1<OzoUserImage, Unit> {
    override fun invoke(p1: OzoUserImage) {
        p1.toString()
        viewModel.avatarResult.postValue(p1)
    }
}
