/*
 * Failure callback that posts null to OzoSetViewModel's searchResult, clearing any earlier result
 * for observers.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.net.RequestFail

class SearchResultFailure(private val viewModel : OzoSetViewModel) :  Function1<RequestFail, Unit> {
    override fun invoke(p1: RequestFail) {
        viewModel.searchResult.postValue(null)
    }
}
