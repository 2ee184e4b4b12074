/*
 * Loads the current user's verification record once through requestShowFailed and exposes it as
 * verificationResult for the review-status screen.
 */
package com.alroto.live.module.liveauthen.viewModel

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.authentication.OzoMyVerificationBean
import app.network.RetrofitHolder
import app.ozo.api.OzoApi

/**
 *<pre>
 *    desc: 鉴定审核中ViewModel
 *</pre>
 */
class LiveCheckResultViewModel : OzoBaseVM() {

    /** 认证的结果 */
    @JvmField
    val verificationResult : MutableLiveData<OzoMyVerificationBean> = MutableLiveData()

    /**
     * 获取认证信息
     */
    fun getVerificationInfo() {
        // Only a success lambda is given here, unlike the request calls in the sibling view
        // models, which also pass a failure lambda.
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(OzoApi::class.java).getMyVerification().applyLoading(),
            {
                this.verificationResult.postValue(it)
            }
        )
    }
}
