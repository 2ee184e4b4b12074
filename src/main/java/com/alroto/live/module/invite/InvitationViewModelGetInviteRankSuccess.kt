/*
 * A success callback that posts the received ranking bean to InvitationViewModel's rankLiveData.
 */
package com.alroto.live.module.invite

import com.alroto.ozo.libozocommon.bean.invite.InviteRankListBean

class GetInviteRankSuccess(private val viewModel: InvitationViewModel) : (InviteRankListBean) -> Unit {
    override fun invoke(data: InviteRankListBean) {
        viewModel.rankLiveData.postValue(data)
    }
}
