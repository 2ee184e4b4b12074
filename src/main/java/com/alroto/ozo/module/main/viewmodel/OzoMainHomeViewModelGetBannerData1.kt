package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.banner.BannerListBean
import app.viewmodel.RecommendViewModel

/**
 * Success callback that posts only the list field of a BannerListBean to the RecommendViewModel's
 * bannerList.
 */
class OzoMainHomeViewModelGetBannerData1(
    private val viewModel: RecommendViewModel
) : (BannerListBean) -> Unit {
    override fun invoke(p1: BannerListBean) {
        val it = p1
        viewModel.bannerList.postValue(it.list)
    }
}
