package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.module.main.viewmodel.OzoProfileViewModel
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage

/**
 * Success callback for an avatar upload; the result goes to avatar, not avatarResult.
 */
class UploadAvatarSuccess(private val viewModel : OzoProfileViewModel) :  Function1<OzoUserImage, Unit> {
    override fun invoke(p1: OzoUserImage) {
        p1.toString()
        viewModel.avatar.postValue(p1)
    }
}
