/*
 * Callback that posts "success" to the view model's uploadResult on each call, ignoring the data
 * passed in.
 */
package com.zallevio.module.fu.base

import com.alroto.ozo.libozocommon.bean.OzoBaseData

import com.zallevio.module.fu.base.OzoFaceBeautyViewModel

class UploadFaceBeautyDataCallback( private  val  viewModel: OzoFaceBeautyViewModel):Function1<OzoBaseData, Unit> {

    override fun invoke(p1: OzoBaseData) {
        viewModel.uploadResult.postValue("success")
    }

}
