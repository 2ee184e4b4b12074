package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.user.api.AvatarApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.login.TagsDataOzo
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean

/**
 * The profile screen's view model: the user centre it edits, the values its editor and preview
 * pages hand on, and the results of saving and uploading.
 */
class OzoProfileViewModel : OzoBaseVM() {

    val timestamp = MutableLiveData<Long>()
    val signature = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val remark = MutableLiveData<String>()
    val tagOptions = MutableLiveData<List<*>>()
    val tagList = MutableLiveData<List<*>>()
    val selectedTag = MutableLiveData<Any>()
    val tagsData = MutableLiveData<TagsDataOzo>()
    val saveResult = MutableLiveData<OzoBaseData>()
    val updateResult = MutableLiveData<OzoBaseData>()
    val avatar = MutableLiveData<OzoUserImage>()
    val avatarResult = MutableLiveData<OzoUserImage>()
    val photosResult = MutableLiveData<List<*>>()
    val userCenterResult = MutableLiveData<UserCenterBean>()

    fun getUserCenter() {
        requestShowFailed(
            RetrofitHolder.create(AvatarApi::class.java).getUserCenter().applyLoading(),
            GetUserCenterSuccess(this)
        )
    }
}
