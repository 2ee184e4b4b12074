package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoUserInfoQueryResult
import com.alroto.ozo.libozocommon.bean.group.GroupUserInfo

/**
 * Success callback for a user info query tied to a group key id; always forwards the raw result to
 * userCustomResult.
 */
internal class UserGroupCustomCallback(
    private val viewModel: OzoMatchVideoViewModel,
    private val id: Int
) : (OzoUserInfoQueryResult) -> Unit {
    override fun invoke(it: OzoUserInfoQueryResult) {
        viewModel.userCustomResult.value = it
        // Only the first user is used; an empty or null list publishes nothing to userGroupCustom.
        if (it.users != null && it.users.isNotEmpty()) {
            val groupUserInfo = GroupUserInfo(
                it.users[0].uid,
                it.users[0].nickname,
                it.users[0].avatar
            )
            // Each answer sets a new one-entry map at once (answers come on the main thread), so
            // the observer merges every member; a posted value would be replaced by the next.
            val mGroupUnRead = linkedMapOf<Int, GroupUserInfo>()
            mGroupUnRead[id] = groupUserInfo
            viewModel.userGroupCustom.value = mGroupUnRead
        }
    }
}
