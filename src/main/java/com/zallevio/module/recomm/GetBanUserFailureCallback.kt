/*
 * Reacts to a failed request by publishing OzoBanUserBean("", 0) to the view model's
 * banUserLiveData, so observers still receive a value.
 */
package com.zallevio.module.recomm

import app.recommend.RecommViewModel
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean
import com.alroto.ozo.libozocommon.net.RequestFail

class GetBanUserFailureCallback(private val viewModel: RecommViewModel): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        viewModel.banUserLiveData.value = OzoBanUserBean("", 0)
    }
}
