/*
 * Holds LiveData slots that observers read; getCode and loadStudyList build OzoApi from the shared
 * Retrofit, run calls with applyIoMain and post results, while the other slots are filled by
 * callback classes such as TrainAnchorListSuccess and TeacherListSuccess that take this view
 * model.
 */
package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ozo.api.OzoApi
import app.network.RetrofitHolder
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AwardManageBean
import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.StudyContentBean

class OzoSetViewModel : OzoBaseVM() {

    /**
     * SearchResultFailure posts null here, so observers must handle a null value.
     */
    val searchResult = MutableLiveData<RecommendDetail>()
    val code = MutableLiveData<OzoEasterEggBean>()
    val trainAnchorList = MutableLiveData<OzoSetAnchorListBean>()
    val chatAnchorList = MutableLiveData<OzoSetAnchorListBean>()
    val manageAward = MutableLiveData<AwardManageBean>()
    val teacherList = MutableLiveData<OzoSetAnchorListBean>()
    val studyList = MutableLiveData<StudyContentBean>()


    /**
     * CodeSuccess posts the result to code; the empty failure lambda drops errors.
     */
    fun getCode() {
        request(checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getEasterEgg().applyIoMain(), CodeSuccess(this), {})
    }

    /**
     * Only a success handler is given, so failure handling is left to requestShowFailed; the
     * result lands in studyList.
     */
    fun loadStudyList() {
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        retrofit.create(OzoApi::class.java).let {
            requestShowFailed(it.getProfileList().applyIoMain(), success = {
                studyList.postValue(it)
            })
        }
    }
}
