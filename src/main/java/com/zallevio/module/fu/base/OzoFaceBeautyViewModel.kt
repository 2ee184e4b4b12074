package com.zallevio.module.fu.base

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoFaceBeautyBean

/**
 * The beauty screens' view model: faceBeautyData holds the stored settings, uploadResult says
 * "success" once new settings are saved on the server.
 */
class OzoFaceBeautyViewModel : OzoBaseVM() {

    /**
     * Neither field is filled in this class.
     */
    val faceBeautyData = MutableLiveData<OzoFaceBeautyBean>()
    val uploadResult = MutableLiveData<String>()

    fun uploadFaceBeautyData(text: String) {
        // text is the settings payload sent to setFaceSetting. The reply goes to
        // UploadFaceBeautyDataCallback.
        requestShowFailed(
            RetrofitHolder.create(OzoApi::class.java).setFaceSetting(text).applyIoMain(),
            UploadFaceBeautyDataCallback(this)
        )
    }
}
