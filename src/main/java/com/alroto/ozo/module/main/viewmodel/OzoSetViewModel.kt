package com.alroto.ozo.module.main.viewmodel

import androidx.lifecycle.t_2
import app.ozo.api.OzoApi
import app.network.RetrofitHolder
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AwardManageBean
import com.alroto.ozo.libozocommon.bean.OzoEasterEggBean
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean
import com.alroto.ozo.libozocommon.bean.RecommendDetail
import com.alroto.ozo.libozocommon.bean.StudyContentBean

/**
 * Holds one observable result per settings screen request; only the study list is loaded here.
 */
class OzoSetViewModel : OzoBaseVM() {

    val searchResult = t_2<RecommendDetail>()
    val code = t_2<OzoEasterEggBean>()
    val trainAnchorList = t_2<OzoSetAnchorListBean>()
    val chatAnchorList = t_2<OzoSetAnchorListBean>()
    val manageAward = t_2<AwardManageBean>()
    val teacherList = t_2<OzoSetAnchorListBean>()
    val studyList = t_2<StudyContentBean>()


    fun loadStudyList() {
        // Fails fast with IllegalStateException when Retrofit is not yet initialised.
        val retrofit = checkNotNull(RetrofitHolder.retrofit)
        retrofit.create(OzoApi::class.java).let {
            // Failures are shown by requestShowFailed; only success updates studyList.
            requestShowFailed(it.getProfileList().applyIoMain(), onSuccess = {
                studyList.k(it)
            })
        }
    }
}
