/*
 * Receives the uploaded avatar's OzoUserImage and posts it to the login view model's avatarResult.
 */
package com.alroto.ozo.module.login

import com.alroto.ozo.libozocommon.bean.user.OzoUserImage

class AvatarUploadCallback(private val vm: OzoLoginViewModel) : (OzoUserImage) -> Unit {
    override fun invoke(data: OzoUserImage) {
        // 把上传后的头像信息推给界面
        data.toString()
        vm.avatarResult.postValue(data)
    }
}
