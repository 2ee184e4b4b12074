/*
 * Success callback that posts a received RecommendDetail to OzoSetViewModel's searchResult
 * LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.RecommendDetail

class SearchResultSuccess(private val viewModel : OzoSetViewModel) : Function1<RecommendDetail, Unit> {
    override fun invoke(it: RecommendDetail) {
        viewModel.searchResult.postValue(it)
    }
}
