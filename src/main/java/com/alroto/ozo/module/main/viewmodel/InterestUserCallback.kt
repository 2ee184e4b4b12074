package com.alroto.ozo.module.main.viewmodel

import app.viewmodel.RecommendViewModel
import com.alroto.ozo.libozocommon.bean.HomeInterestDataOzo

/**
 * Success callback for the interested-users request; passes the users on to recommendList.
 */
class InterestUserCallback(private val viewModel: RecommendViewModel) : Function1<HomeInterestDataOzo, Unit> {
    override fun invoke(data: HomeInterestDataOzo) {
        // Posting works from any thread; if several lists arrive before the main thread runs,
        // observers see only the last.
        viewModel.recommendList.postValue(data.list)
    }
}
