/*
 * Success callback that posts a received anchor list bean to OzoSetViewModel's trainAnchorList
 * LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class TrainAnchorListSuccess(private val viewModel : OzoSetViewModel) : Function1<OzoSetAnchorListBean, Unit> {
    override fun invoke(it: OzoSetAnchorListBean) {
        viewModel.trainAnchorList.postValue(it)
    }
}
