/*
 * Drives anchor verification: loading the verification config, committing a verification step,
 * resubmitting the stored verification details and uploading a photo. Each method gets an API
 * service from RetrofitHolder.retrofit, wraps the call with applyLoading or applyIoMain, and
 * passes it to the inherited request with a success lambda and a failure lambda. Results reach
 * observers through postValue on the LiveData fields. commitAuthen is the exception: it hands
 * results to the caller's callbacks instead. updateAuthInfo needs verificationInfo to be set
 * first, because it copies the uid from it.
 */
package com.alroto.live.module.liveauthen.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.authentication.AuthenOzoCommitBean
import com.alroto.ozo.libozocommon.bean.authentication.OzoAuthenConfigBean
import com.alroto.ozo.libozocommon.bean.authentication.OzoMyVerificationBean
import com.alroto.ozo.libozocommon.bean.login.OzoTagsItem
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.net.RetrofitClient
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import app.user.api.AvatarApi
import android.util.Log
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

/**
 *<pre>
 *    desc: 主播认证
 *</pre>
 */
class LiveAucthenViewModel : OzoBaseVM() {
    /** 认证信息 */
    @JvmField
    var verificationInfo: OzoMyVerificationBean? = null
    /** 图片地址列表 */
    @JvmField
    var imageUrls: List<String>? = null

    /** 上传图片回调 */
    @JvmField
    val uploadedImage: MutableLiveData<OzoUserImage> = MutableLiveData()
    /** 主播认证的配置 */
    @JvmField
    val authenConfig: MutableLiveData<OzoAuthenConfigBean> = MutableLiveData()
    /** iamgeUrl的列表 */
    @JvmField
    val imageList: MutableLiveData<List<String>> = MutableLiveData()
    /** 标签列表 */
    @JvmField
    val tagList: MutableLiveData<List<OzoTagsItem>> = MutableLiveData()
    /** 已选的标签 */
    @JvmField
    val selectedTag: MutableLiveData<OzoTagsItem> = MutableLiveData()
    /**
     * No method in this class writes this field; the message that updateAuthInfo sends comes from
     * its own parameter.
     */
    @JvmField
    val message:MutableLiveData<String> = MutableLiveData()
    /** 时间戳 */
    @JvmField
    val timestamp:MutableLiveData<Long> = MutableLiveData()
    /** 提交后返回的结果 */
    @JvmField
    val submitResult:MutableLiveData<Boolean> = MutableLiveData()


    /**
     * 获取主播认证配置
     */
    fun getAnchorConfig() {
        // checkNotNull throws IllegalStateException when RetrofitHolder.retrofit is null, so no
        // request is made in that case.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getAnchorConfig().applyLoading(),
            {
                // postValue can be called from any thread. The failure lambda below is empty, so a
                // failed load leaves authenConfig at its previous value.
                this.authenConfig.postValue(it)
            },
            {
            })
    }

    /**
     * 更新主播认证信息
     */
    fun commitAuthen(ozoCommitbean: AuthenOzoCommitBean,
                     onSuccess: (data: OzoBaseData) -> Unit,
                     onFailed: (fail: RequestFail) -> Unit) {
        // Gson serializes the whole commit bean to JSON, and the body is sent with a UTF-8 JSON
        // content type.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(ozoCommitbean))
        // The caller's callbacks are passed through unchanged, and no LiveData field is updated
        // here.
        request(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateStepVerification(requestBody).applyIoMain(),
            onSuccess,
            onFailed)
    }

    /**
     * 更新认证信息
     */
    fun updateAuthInfo(imageList: List<String>?, message: String?,
                               tagList: List<OzoTagsItem>?,
                               firstTag:OzoTagsItem?,
                               secondTag: OzoTagsItem?,
                               timestamp: Long?
                               ) {
        // When verificationInfo is null the let block is skipped, so nothing is sent and
        // submitResult receives no value.
        verificationInfo?.let {
            // Only uid is taken from the stored info; every other value comes from the parameters.
            // message is sent as video, timestamp as height, tagList as languages, firstTag as
            // occupation and secondTag as education.
            val verificationBean = OzoMyVerificationBean(
                uid = it.uid,
                photos = imageList,
                languages = tagList,
                occupation = firstTag,
                education = secondTag,
                height = timestamp,
                video = message)
            val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(verificationBean))
            // The response body is ignored: success posts true and any failure posts false.
            request(
                checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).updateVerification(requestBody).applyIoMain(),
                { submitResult.postValue(true) },
                { submitResult.postValue(false) })
        }
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(imageFile: File){
        // The multipart body uses the part name "file" with the file's own name and carries an
        // extra entry "upload" set to "photo".
        val multipartparts = RetrofitClient.instance.buildMultipartParts("file", imageFile.name, imageFile, mapOf("upload" to "photo"))
        request(
            checkNotNull(RetrofitHolder.retrofit).create(AvatarApi::class.java).uploadMedia(multipartparts).applyLoading(),
            {
                Log.i("===uploadPotho===", it.toString())
                // Observers get the uploaded image only on success; a failure posts nothing.
                uploadedImage.postValue(it)
            },
            {
            })
    }
}
