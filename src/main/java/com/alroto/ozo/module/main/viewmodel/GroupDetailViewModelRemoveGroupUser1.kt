/*
 * A callback object that posts each OzoBaseData it receives to the GroupDetailViewModel's
 * removeUserResult LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoBaseData

class GroupDetailViewModelRemoveGroupUser1(private val viewModel: GroupDetailViewModel) : (OzoBaseData) -> Unit {
    override fun invoke(it: OzoBaseData) {
        viewModel.removeUserResult.postValue(it)
    }
}
