/*
 * A callback object that posts each GroupAddUserInfoBean it receives to the given
 * GroupDetailViewModel's addUserResult LiveData.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.group.GroupAddUserInfoBean

class GroupDetailViewModelAddGroupUser1(private val viewModel: GroupDetailViewModel) : (GroupAddUserInfoBean) -> Unit {
    override fun invoke(it: GroupAddUserInfoBean) {
        viewModel.addUserResult.postValue(it)
    }
}
