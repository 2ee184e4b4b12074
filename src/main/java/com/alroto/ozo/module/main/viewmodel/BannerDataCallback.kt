package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.RecommendViewModel
import com.alroto.ozo.libozocommon.bean.banner.BannerListBean

/**
 * Success callback for the home banner request; passes the banner list on to bannerList.
 */
class BannerDataCallback(private val viewModel: RecommendViewModel) : Function1<BannerListBean, Unit> {
    override fun invoke(data: BannerListBean) {
        // postValue may be called from the network thread; observers receive the list on the main
        // thread.
        viewModel.bannerList.postValue(data.list)
    }
}
