/*
 * When the invite rule request fails, this posts an empty rule bean so the screen's observer still
 * gets a value.
 */
package com.alroto.live.module.invite

import com.alroto.ozo.libozocommon.bean.invite.OzoInviteRuleBean
import com.alroto.ozo.libozocommon.net.RequestFail

class GetInviteRuleFailure(private val viewModel: AnchorInviteViewModel) : (RequestFail) -> Unit {
    override fun invoke(p1: RequestFail) {
        //主播邀请失败
        viewModel.inviteRuleLiveData.postValue(OzoInviteRuleBean(ArrayList(), ""))
    }
}
