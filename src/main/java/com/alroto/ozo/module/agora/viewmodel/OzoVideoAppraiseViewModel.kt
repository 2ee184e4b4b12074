package com.alroto.ozo.module.agora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.appraise.OzoVideoEndBean
import com.alroto.ozo.libozocommon.bean.appraise.VideoEndConfBeanV2

/**
 * The call rating screen's view model: the rating tags, the ended call's summary, and the upload
 * of the rating (submitResult gets 0 when it went through, errorChange 0 when it failed).
 */
class OzoVideoAppraiseViewModel : OzoBaseVM() {

    val commentConfLiveData = MutableLiveData<VideoEndConfBeanV2>()
    val videoEndLiveData = MutableLiveData<OzoVideoEndBean>()
    val submitResult = MutableLiveData<Int?>()
    val errorChange = MutableLiveData<Int?>()

    /** The stars picked, none until the user rates. */
    var grade: Int? = null

    /**
     * Throws IllegalStateException while RetrofitHolder.retrofit is unset, so requests must come
     * after it is built.
     */
    private fun api(): OzoApi = checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java)

    fun getCommentConf() {
        request(api().videoEndConfig.applyIoMain(), CommentConfSuccessCallback(this), CommentConfErrorCallback)
    }

    /**
     * The duration is passed on as a string, as the API takes it.
     */
    fun getVideoEnd(videoId: String, channelName: String, duration: String) {
        request(api().getVideoEnd(videoId, channelName, duration).applyIoMain(), VideoEndSuccessCallback(this), VideoEndErrorCallback)
    }

    fun commentUpload(
        tagIds: String?,
        content: String?,
        videoId: String,
        star: String?,
        tagNames: String?,
        targetUid: String,
        success: () -> Unit,
        failed: () -> Unit
    ) {
        request(api().postV2Comment(tagIds, content, videoId, star, tagNames, targetUid).applyIoMain(), {
            // Both LiveData fields get 0, so observers tell success from failure by which field
            // changes. The value is set before the caller's callback runs.
            submitResult.value = 0
            success()
        }, {
            errorChange.value = 0
            failed()
        })
    }
}
