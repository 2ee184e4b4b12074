/*
 * Success callback that posts the received OzoUserImage to UserProfileViewModel's avatar LiveData
 * through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.UserProfileViewModel
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage

class UploadAvatarSuccess(private val viewModel : UserProfileViewModel) :  Function1<OzoUserImage, Unit> {
    override fun invoke(p1: OzoUserImage) {
        p1.toString()
        viewModel.avatar.postValue(p1)
    }
}
