/*
 * Success callback that posts a received anchor list bean to OzoSetViewModel's chatAnchorList
 * LiveData through postValue.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class ChatAnchorListSuccess(private val viewModel : OzoSetViewModel) : Function1<OzoSetAnchorListBean, Unit> {
    override fun invoke(it: OzoSetAnchorListBean) {
        viewModel.chatAnchorList.postValue(it)
    }
}
