package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.HomeInterestDataOzo
import app.viewmodel.RecommendViewModel

/**
 * Success callback that posts only the list field of a HomeInterestDataOzo to the
 * RecommendViewModel's recommendList.
 */
class OzoMainHomeViewModelGetInterestUser1(
    private val viewModel: RecommendViewModel
) : (HomeInterestDataOzo) -> Unit {
    override fun invoke(p1: HomeInterestDataOzo) {
        val it = p1
        viewModel.recommendList.postValue(it.list)
    }
}
