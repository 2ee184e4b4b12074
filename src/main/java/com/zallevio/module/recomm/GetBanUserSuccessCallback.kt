/*
 * Forwards a successfully fetched OzoBanUserBean unchanged into the view model's banUserLiveData
 * for its observers.
 */
package com.zallevio.module.recomm

import app.recommend.RecommViewModel
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean

class GetBanUserSuccessCallback(private val viewModel: RecommViewModel):
    (OzoBanUserBean)->Unit {

    override fun invoke(userBean: OzoBanUserBean) {
        viewModel.banUserLiveData.value = userBean
    }
}
